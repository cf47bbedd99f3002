package tornevio.main;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import java.util.ArrayList;

/**
 * Shows every card of a deck and only reports that one was chosen; which card was picked is never
 * returned.
 */
public class CardSelection extends Activity {

	/**
	 * Lists the 52 cards of a deck; picking one ends this screen with RESULT_OK, which closes the
	 * menu that started it. Back ends it as the platform does, with RESULT_CANCELED.
	 */
	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		String[] ranks = {"A", "2", "3", "4", "5", "6", "7", "8", "9", "10", "J", "Q", "K"};
		String[] suits = {"\u2660", "\u2665", "\u2666", "\u2663"};
		ArrayList<String> cards = new ArrayList<String>();
		// Suits outside, ranks inside: 4 x 13 = 52 rows grouped by suit, so position 51 is the
		// last rank of the last suit.
		for (String suit : suits)
		{
			for (String rank : ranks)
			{
				cards.add(rank + " " + suit);
			}
		}
		
		ListView list = new ListView(this);
		list.setAdapter(new ArrayAdapter<String>(this, android.R.layout.simple_list_item_1, cards));
		list.setOnItemClickListener(new AdapterView.OnItemClickListener()
		{
			public void onItemClick(AdapterView<?> parent, View view, int position, long id)
			{
				// Set before finish() so the caller gets RESULT_OK; no data intent is attached.
				setResult(RESULT_OK);
				finish();
			}
		});
		setContentView(list);
	}
}
