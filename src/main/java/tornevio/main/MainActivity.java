/*
 * Builds a fullscreen menu screen that keeps the display on. It shows French or English views
 * depending on the device's default language code, and sizes them from the screen's pixel
 * dimensions. onCreate sets the window flags and inflates the layout. LaunchApp then sizes the
 * title, menu buttons, link icons and margin strips, hides the other language's panels and
 * attaches a click handler to each button. Every handler gives haptic feedback, then either opens
 * a page through an ACTION_VIEW intent or starts the card selection screen for a result.
 * onActivityResult closes this screen when that selection reports success.
 */
package tornevio.main;

import android.app.Activity;
import android.content.Intent;
import android.content.res.Configuration;
import android.net.Uri;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.HapticFeedbackConstants;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;

import java.util.Locale;

/**
 * Main menu activity; its view fields are filled by LaunchApp from the layout inflated in
 * onCreate, once per creation of the activity.
 */
public class MainActivity extends Activity {

	
	/**
	 * Title image per language; only the one matching the default language code is looked up and
	 * sized, so the other field stays null.
	 */
	private ImageView Title_FR;
	private ImageView Title_EN;
	
	/**
	 * English menu buttons, assigned only when the default language code is not "fr"; otherwise
	 * they remain null.
	 */
	private Button Button1_EN;
	private Button Button2_EN;
	private Button Button3_EN;
	private Button Button4_EN;

	/**
	 * French menu buttons, assigned only when the default language code is exactly "fr".
	 */
	private Button Button1_FR;
	private Button Button2_FR;
	private Button Button3_FR;
	private Button Button4_FR;
	
	/**
	 * Active button for each menu slot, pointing at whichever language's button was looked up and
	 * sized; listeners are attached through these aliases.
	 */
	Button Button1;
	Button Button2;
	Button Button3;
	Button Button4;
	
	
	/**
	 * Four square link icons shared by both languages, sized from the screen-size class rather
	 * than the language.
	 */
	private Button ButtonLink1;
	private Button ButtonLink2;
	private Button ButtonLink3;
	private Button ButtonLink4;
	
	
	/**
	 * Language panels: the _fr and _en pairs have their visibility toggled by language, while LP2
	 * and LP4 are only looked up.
	 */
	private LinearLayout LP1_fr;
	private LinearLayout LP1_en;
	private LinearLayout LP2;
	private LinearLayout LP3_fr;
	private LinearLayout LP3_en;
	private LinearLayout LP4;
	
	/**
	 * Top strip reference, reassigned first to the French strip and then to the English one, so
	 * after LaunchApp it points to the English strip.
	 */
	private LinearLayout TopMargin;
	private LinearLayout BottomMargin;
	
	
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Window features must be requested before setContentView; Android throws if the title
        // feature is changed after the content is set, so this order is required.
        this.requestWindowFeature(Window.FEATURE_NO_TITLE);
        this.getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, 
        WindowManager.LayoutParams.FLAG_FULLSCREEN);
        this.getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        
        // LaunchApp has to run after the layout is inflated, because every findViewById call in it
        // depends on these views existing; called earlier, the lookups would return null.
        setContentView(R.layout.activity_main);   
        LaunchApp();
        
    }
    
    
    

	/**
	 * Lays out and wires the menu in one pass: reads the display size, scales every view from it,
	 * hides one language's panels, then attaches click handlers to the active buttons and the link
	 * icons.
	 */
	public void LaunchApp()
    {
        int screen_width=0;
        int screen_height=0;
    	DisplayMetrics dm = new DisplayMetrics();
		// Fills the metrics with the display's current size in pixels, so widths and heights
		// reflect the orientation at the moment the activity is created.
		getWindowManager().getDefaultDisplay().getMetrics(dm);
		screen_width= dm.widthPixels;
		screen_height = dm.heightPixels;
    	
		
    	
		// Local LayoutParams; LP2 and LP4 here shadow the LinearLayout fields of the same name,
		// which is why the panel lookups further down write through this.LP2 and this.LP4.
		LinearLayout.LayoutParams LP1;
		LinearLayout.LayoutParams LP2;
		LinearLayout.LayoutParams LP3;
		LinearLayout.LayoutParams LP4;
		LinearLayout.LayoutParams LP5;
		LinearLayout.LayoutParams LP6;
		LinearLayout.LayoutParams LP7;
		LinearLayout.LayoutParams LP8;
		LinearLayout.LayoutParams LP9;
		LinearLayout.LayoutParams LP10;
		LinearLayout.LayoutParams LP11;
		LinearLayout.LayoutParams LP12;
		
		// getLanguage returns the bare language code, so a French device in any region yields "fr"
		// and takes this branch; every other language uses the English views.
		if(Locale.getDefault().getLanguage().equals("fr"))
		{
			Title_FR = (ImageView)findViewById(R.id.title_fr);					
			// Heights keep a fixed proportion of the width, 500/1350 for the title and 180/1350
			// for each button. Multiplying before dividing keeps integer precision: with a width
			// of 1080 the title is 1080*500/1350 = 400 px tall and each button 1080*180/1350 = 144
			// px.
			LP1 = new LinearLayout.LayoutParams(screen_width, screen_width*500/1350);
			Title_FR.setLayoutParams(LP1);
			
			Button1_FR=(Button)findViewById(R.id.button_1_fr);
			LP2 = new LinearLayout.LayoutParams(screen_width, screen_width*180/1350);
			Button1_FR.setLayoutParams(LP2);
			Button2_FR=(Button)findViewById(R.id.button_2_fr);
			LP3 = new LinearLayout.LayoutParams(screen_width, screen_width*180/1350);
			Button2_FR.setLayoutParams(LP3);
			Button3_FR=(Button)findViewById(R.id.button_3_fr);
			LP4 = new LinearLayout.LayoutParams(screen_width, screen_width*180/1350);
			Button3_FR.setLayoutParams(LP4);
			Button4_FR=(Button)findViewById(R.id.button_4_fr);
			LP5 = new LinearLayout.LayoutParams(screen_width, screen_width*180/1350);
			Button4_FR.setLayoutParams(LP5);
			
		}
		else
		{
			// Same ratios as the French branch, so both languages share identical geometry and
			// only the looked-up views differ.
			Title_EN = (ImageView)findViewById(R.id.title_en);					
			LP1 = new LinearLayout.LayoutParams(screen_width, screen_width*500/1350);
			Title_EN.setLayoutParams(LP1);
			
			Button1_EN=(Button)findViewById(R.id.button_1_en);
			LP2 = new LinearLayout.LayoutParams(screen_width, screen_width*180/1350);
			Button1_EN.setLayoutParams(LP2);
			Button2_EN=(Button)findViewById(R.id.button_2_en);
			LP3 = new LinearLayout.LayoutParams(screen_width, screen_width*180/1350);
			Button2_EN.setLayoutParams(LP3);
			Button3_EN=(Button)findViewById(R.id.button_3_en);
			LP4 = new LinearLayout.LayoutParams(screen_width, screen_width*180/1350);
			Button3_EN.setLayoutParams(LP4);
			Button4_EN=(Button)findViewById(R.id.button_4_en);
			LP5 = new LinearLayout.LayoutParams(screen_width, screen_width*180/1350);
			Button4_EN.setLayoutParams(LP5);
			
		}
		
		
		
		// Link icons: a fifth of the width on large screens, a quarter otherwise
		if ((getResources().getConfiguration().screenLayout & Configuration.SCREENLAYOUT_SIZE_MASK) == Configuration.SCREENLAYOUT_SIZE_XLARGE) 
		{
			// The size class is masked out of screenLayout; extra-large and large screens give
			// each icon a fifth of the width, so a 1600 px wide tablet gets 320×320 px icons.
			ButtonLink1=(Button)findViewById(R.id.icon1);
			LP6 = new LinearLayout.LayoutParams(screen_width/5, screen_width/5);
			ButtonLink1.setLayoutParams(LP6);
			ButtonLink2=(Button)findViewById(R.id.icon2);
			LP7 = new LinearLayout.LayoutParams(screen_width/5, screen_width/5);
			ButtonLink2.setLayoutParams(LP7);
			ButtonLink3=(Button)findViewById(R.id.icon3);
			LP8 = new LinearLayout.LayoutParams(screen_width/5, screen_width/5);
			ButtonLink3.setLayoutParams(LP8);
			ButtonLink4=(Button)findViewById(R.id.icon4);
			LP9 = new LinearLayout.LayoutParams(screen_width/5, screen_width/5);
			ButtonLink4.setLayoutParams(LP9);
		}
		else if ((getResources().getConfiguration().screenLayout & Configuration.SCREENLAYOUT_SIZE_MASK) == Configuration.SCREENLAYOUT_SIZE_LARGE) 
		{
			ButtonLink1=(Button)findViewById(R.id.icon1);
			LP6 = new LinearLayout.LayoutParams(screen_width/5, screen_width/5);
			ButtonLink1.setLayoutParams(LP6);
			ButtonLink2=(Button)findViewById(R.id.icon2);
			LP7 = new LinearLayout.LayoutParams(screen_width/5, screen_width/5);
			ButtonLink2.setLayoutParams(LP7);
			ButtonLink3=(Button)findViewById(R.id.icon3);
			LP8 = new LinearLayout.LayoutParams(screen_width/5, screen_width/5);
			ButtonLink3.setLayoutParams(LP8);
			ButtonLink4=(Button)findViewById(R.id.icon4);
			LP9 = new LinearLayout.LayoutParams(screen_width/5, screen_width/5);
			ButtonLink4.setLayoutParams(LP9);
		}
		else if ((getResources().getConfiguration().screenLayout & Configuration.SCREENLAYOUT_SIZE_MASK) == Configuration.SCREENLAYOUT_SIZE_NORMAL) 
		{
			// Normal and small screens use a quarter of the width: a 1080 px wide phone gets
			// 270×270 px icons.
			ButtonLink1=(Button)findViewById(R.id.icon1);
			LP6 = new LinearLayout.LayoutParams(screen_width/4, screen_width/4);
			ButtonLink1.setLayoutParams(LP6);
			ButtonLink2=(Button)findViewById(R.id.icon2);
			LP7 = new LinearLayout.LayoutParams(screen_width/4, screen_width/4);
			ButtonLink2.setLayoutParams(LP7);
			ButtonLink3=(Button)findViewById(R.id.icon3);
			LP8 = new LinearLayout.LayoutParams(screen_width/4, screen_width/4);
			ButtonLink3.setLayoutParams(LP8);
			ButtonLink4=(Button)findViewById(R.id.icon4);
			LP9 = new LinearLayout.LayoutParams(screen_width/4, screen_width/4);
			ButtonLink4.setLayoutParams(LP9);
		}
		else if ((getResources().getConfiguration().screenLayout & Configuration.SCREENLAYOUT_SIZE_MASK) == Configuration.SCREENLAYOUT_SIZE_SMALL) 
		{
			ButtonLink1=(Button)findViewById(R.id.icon1);
			LP6 = new LinearLayout.LayoutParams(screen_width/4, screen_width/4);
			ButtonLink1.setLayoutParams(LP6);
			ButtonLink2=(Button)findViewById(R.id.icon2);
			LP7 = new LinearLayout.LayoutParams(screen_width/4, screen_width/4);
			ButtonLink2.setLayoutParams(LP7);
			ButtonLink3=(Button)findViewById(R.id.icon3);
			LP8 = new LinearLayout.LayoutParams(screen_width/4, screen_width/4);
			ButtonLink3.setLayoutParams(LP8);
			ButtonLink4=(Button)findViewById(R.id.icon4);
			LP9 = new LinearLayout.LayoutParams(screen_width/4, screen_width/4);
			ButtonLink4.setLayoutParams(LP9);
		}
		else
		{
			// Any other size class, such as an undefined one, also gets quarter-width icons, so
			// all four ButtonLink fields are set on every path before their listeners are attached
			// below.
			ButtonLink1=(Button)findViewById(R.id.icon1);
			LP6 = new LinearLayout.LayoutParams(screen_width/4, screen_width/4);
			ButtonLink1.setLayoutParams(LP6);
			ButtonLink2=(Button)findViewById(R.id.icon2);
			LP7 = new LinearLayout.LayoutParams(screen_width/4, screen_width/4);
			ButtonLink2.setLayoutParams(LP7);
			ButtonLink3=(Button)findViewById(R.id.icon3);
			LP8 = new LinearLayout.LayoutParams(screen_width/4, screen_width/4);
			ButtonLink3.setLayoutParams(LP8);
			ButtonLink4=(Button)findViewById(R.id.icon4);
			LP9 = new LinearLayout.LayoutParams(screen_width/4, screen_width/4);
			ButtonLink4.setLayoutParams(LP9);
		}
		
		
		
		
		
		
		
		// Both language top strips are sized whatever the language, each at 90% of the screen
		// height, e.g. 1920*90/100 = 1728 px.
		TopMargin = (LinearLayout)findViewById(R.id.LTfr);					
		LP10 = new LinearLayout.LayoutParams(screen_width, (screen_height*90/100));
		TopMargin.setLayoutParams(LP10);
		
		
		TopMargin = (LinearLayout)findViewById(R.id.LTen);					
		LP11 = new LinearLayout.LayoutParams(screen_width, (screen_height*90/100));
		TopMargin.setLayoutParams(LP11);
		
		// Bottom strip takes 20% of the screen height at full width: a 1920 px tall screen gives
		// 1920*20/100 = 384 px.
		BottomMargin = (LinearLayout)findViewById(R.id.LinearLayoutbottom);					
		LP12 = new LinearLayout.LayoutParams(screen_width, (screen_height*20/100));
		BottomMargin.setLayoutParams(LP12);
		
		
		
		
		
		
		
		LP1_fr=(LinearLayout)findViewById(R.id.LP1_fr);
		LP1_en=(LinearLayout)findViewById(R.id.LP1_en);
		this.LP2=(LinearLayout)findViewById(R.id.LP2);
		LP3_fr=(LinearLayout)findViewById(R.id.LP3_fr);
		LP3_en=(LinearLayout)findViewById(R.id.LP3_en);
		this.LP4=(LinearLayout)findViewById(R.id.LP4);
		
		// INVISIBLE hides the other language's panels but keeps their space in the layout, unlike
		// GONE, which would let the remaining views move up.
		if(Locale.getDefault().getLanguage().equals("fr"))
		{
			LP1_en.setVisibility(View.INVISIBLE);
			LP3_en.setVisibility(View.INVISIBLE);
		}
		else
		{
			LP1_fr.setVisibility(View.INVISIBLE);
			LP3_fr.setVisibility(View.INVISIBLE);
		}
		
		
		
		LP1_fr=(LinearLayout)findViewById(R.id.LP1_fr);
		LP1_en=(LinearLayout)findViewById(R.id.LP1_en);
		this.LP2=(LinearLayout)findViewById(R.id.LP2);
		LP3_fr=(LinearLayout)findViewById(R.id.LP3_fr);
		LP3_en=(LinearLayout)findViewById(R.id.LP3_en);
		this.LP4=(LinearLayout)findViewById(R.id.LP4); 
		
		
		// The alias must follow the same language test as the sizing branch above, because the
		// other language's button field was never assigned and is null.
		if(Locale.getDefault().getLanguage().equals("fr"))
		{
			Button1 = Button1_FR;
		}
		else
		{
			Button1 = Button1_EN;
		}
		Button1.setOnClickListener(new View.OnClickListener()
		{
		     public void onClick(View v) 
		     { 
		        MainActivity.this.findViewById(R.id.title_fr).performHapticFeedback(HapticFeedbackConstants.VIRTUAL_KEY);
		     	     	        
		        // Started for a result with request code 8, which onActivityResult matches to
		        // close this menu; changing the code here means changing its case there.
		        // overridePendingTransition(0, 0) right after the start call removes the switch
		        // animation.
		        startActivityForResult(new Intent(MainActivity.this, CardSelection.class),8);
		        overridePendingTransition(0, 0);
		        
		     }
		});	
	
		
		
		if(Locale.getDefault().getLanguage().equals("fr"))
		{
			Button2 = Button2_FR;
		}
		else
		{
			Button2 = Button2_EN;
		}
		Button2.setOnClickListener(new View.OnClickListener()
		{
		     public void onClick(View v) 
		     { 
		        MainActivity.this.findViewById(R.id.title_fr).performHapticFeedback(HapticFeedbackConstants.VIRTUAL_KEY);
		     	     	        
		     	// The bare language code is compared in order and the first match wins. fr, en,
		     	// zh, de, es, it, ja, pt, ru and ar each open the page for that language, and any
		     	// other code reaches the final else.
		     	if(Locale.getDefault().getLanguage().equals("fr"))
				{
					startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://tricks.example/amazing_rising_card_fr.htm")));
				}
				else if(Locale.getDefault().getLanguage().equals("fr_CA"))
				{
					startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://tricks.example/amazing_rising_card_fr.htm")));
				}
				else if(Locale.getDefault().getLanguage().equals("fr_BE"))
				{
					startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://tricks.example/amazing_rising_card_fr.htm")));
				}
				else if(Locale.getDefault().getLanguage().equals("fr_FR"))
				{
					startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://tricks.example/amazing_rising_card_fr.htm")));
				}
				else if(Locale.getDefault().getLanguage().equals("fr_CH"))
				{
					startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://tricks.example/amazing_rising_card_fr.htm")));
				}
				
				else if(Locale.getDefault().getLanguage().equals("en"))
				{
					startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://tricks.example/amazing_rising_card_en.htm")));
				}
				else if(Locale.getDefault().getLanguage().equals("en_GB"))
				{
					startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://tricks.example/amazing_rising_card_en.htm")));
				}
				else if(Locale.getDefault().getLanguage().equals("en_US"))
				{
					startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://tricks.example/amazing_rising_card_en.htm")));
				}
				else if(Locale.getDefault().getLanguage().equals("en_AU"))
				{
					startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://tricks.example/amazing_rising_card_en.htm")));
				}
				else if(Locale.getDefault().getLanguage().equals("en_NZ"))
				{
					startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://tricks.example/amazing_rising_card_en.htm")));
				}
				else if(Locale.getDefault().getLanguage().equals("en_CA"))
				{
					startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://tricks.example/amazing_rising_card_en.htm")));
				}
				else if(Locale.getDefault().getLanguage().equals("en_IN"))
				{
					startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://tricks.example/amazing_rising_card_en.htm")));
				}
				else if(Locale.getDefault().getLanguage().equals("en_IE"))
				{
					startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://tricks.example/amazing_rising_card_en.htm")));
				}
				else if(Locale.getDefault().getLanguage().equals("en_ZA"))
				{
					startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://tricks.example/amazing_rising_card_en.htm")));
				}
				else if(Locale.getDefault().getLanguage().equals("zh"))
				{
					startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://tricks.example/amazing_rising_card_cn.htm")));
				}
				else if(Locale.getDefault().getLanguage().equals("zh_CN"))
				{
					startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://tricks.example/amazing_rising_card_cn.htm")));
				}
				else if(Locale.getDefault().getLanguage().equals("zh_TW"))
				{
					startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://tricks.example/amazing_rising_card_cn.htm")));
				}
				else if(Locale.getDefault().getLanguage().equals("de"))
				{
					startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://tricks.example/amazing_rising_card_de.htm")));
				}
				else if(Locale.getDefault().getLanguage().equals("de_DE"))
				{
					startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://tricks.example/amazing_rising_card_de.htm")));
				}
				else if(Locale.getDefault().getLanguage().equals("de_AT"))
				{
					startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://tricks.example/amazing_rising_card_de.htm")));
				}
				else if(Locale.getDefault().getLanguage().equals("de_CH"))
				{
					startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://tricks.example/amazing_rising_card_de.htm")));
				}
				else if(Locale.getDefault().getLanguage().equals("de_LI"))
				{
					startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://tricks.example/amazing_rising_card_de.htm")));
				}
				else if(Locale.getDefault().getLanguage().equals("es"))
				{
					startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://tricks.example/amazing_rising_card_es.htm")));
				}
				else if(Locale.getDefault().getLanguage().equals("es_ES"))
				{
					startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://tricks.example/amazing_rising_card_es.htm")));
				}
				else if(Locale.getDefault().getLanguage().equals("es_US"))
				{
					startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://tricks.example/amazing_rising_card_es.htm")));
				}
				else if(Locale.getDefault().getLanguage().equals("it"))
				{
					startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://tricks.example/amazing_rising_card_it.htm")));
				}
				else if(Locale.getDefault().getLanguage().equals("it_IT"))
				{
					startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://tricks.example/amazing_rising_card_it.htm")));
				}
				else if(Locale.getDefault().getLanguage().equals("it_CH"))
				{
					startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://tricks.example/amazing_rising_card_it.htm")));
				}
				else if(Locale.getDefault().getLanguage().equals("ja"))
				{
					startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://tricks.example/amazing_rising_card_jp.htm")));
				}
				else if(Locale.getDefault().getLanguage().equals("ja_JP"))
				{
					startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://tricks.example/amazing_rising_card_jp.htm")));
				}
				else if(Locale.getDefault().getLanguage().equals("pt"))
				{
					startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://tricks.example/amazing_rising_card_pt.htm")));
				}
				else if(Locale.getDefault().getLanguage().equals("pt_BR"))
				{
					startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://tricks.example/amazing_rising_card_pt.htm")));
				}
				else if(Locale.getDefault().getLanguage().equals("pt_PT"))
				{
					startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://tricks.example/amazing_rising_card_pt.htm")));
				}
				else if(Locale.getDefault().getLanguage().equals("ru"))
				{
					startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://tricks.example/amazing_rising_card_ru.htm")));
				}
				else if(Locale.getDefault().getLanguage().equals("ru_RU"))
				{
					startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://tricks.example/amazing_rising_card_ru.htm")));
				}
				else if(Locale.getDefault().getLanguage().equals("ar"))
				{
					startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://tricks.example/amazing_rising_card_ar.htm")));
				}
				else if(Locale.getDefault().getLanguage().equals("ar_EG"))
				{
					startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://tricks.example/amazing_rising_card_ar.htm")));
				}
				else if(Locale.getDefault().getLanguage().equals("ar_IL"))
				{
					startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://tricks.example/amazing_rising_card_ar.htm")));
				}
				else
				{
  					// Fallback for every language not matched above: the English page opens.
  					startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://tricks.example/amazing_rising_card_en.htm")));
				}

		        
		     }
		});	
	     
		// Explicitly enabled so the button accepts clicks whatever state the layout declares for
		// it.
		Button2.setEnabled(true);
		
		
		if(Locale.getDefault().getLanguage().equals("fr"))
		{
			Button3 = Button3_FR;
		}
		else
		{
			Button3 = Button3_EN;
		}
		Button3.setOnClickListener(new View.OnClickListener()
		{
		     public void onClick(View v) 
		     { 
		        MainActivity.this.findViewById(R.id.title_fr).performHapticFeedback(HapticFeedbackConstants.VIRTUAL_KEY);
		     	     	        
		        // Opens the same page in both languages; no language test is made here.
		        startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://tricks.example/toy_store.htm")));
		     }
		});	
	     
		Button3.setEnabled(true);
		
		
		if(Locale.getDefault().getLanguage().equals("fr"))
		{
			Button4 = Button4_FR;
		}
		else
		{
			Button4 = Button4_EN;
		}
		Button4.setOnClickListener(new View.OnClickListener()
		{
		     public void onClick(View v) 
		     { 
		        MainActivity.this.findViewById(R.id.title_fr).performHapticFeedback(HapticFeedbackConstants.VIRTUAL_KEY);
		     	     	        
		        // A market: scheme URI hands a publisher search to whichever installed store app
		        // handles that scheme.
		        startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://search?q=pub:Example Publisher")));
		     }
		});	
	     
		Button4.setEnabled(true);
		
		
		// Link icon handlers do not depend on the language, since the same four icons serve both
		// layouts.
		ButtonLink1.setOnClickListener(new View.OnClickListener()
		{
		     public void onClick(View v) 
		     { 
		        MainActivity.this.findViewById(R.id.title_fr).performHapticFeedback(HapticFeedbackConstants.VIRTUAL_KEY);
		     	     	        
		     	startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://www.toy-store.example")));
		     }
		});	
		
		ButtonLink2.setOnClickListener(new View.OnClickListener()
		{
		     public void onClick(View v) 
		     { 
		        MainActivity.this.findViewById(R.id.title_fr).performHapticFeedback(HapticFeedbackConstants.VIRTUAL_KEY);
		     	     	        
		            
		        try
		        {
		        
		        	// This app-specific URI resolves only if an installed app handles the fb
		        	// scheme; otherwise startActivity throws ActivityNotFoundException, and the
		        	// catch below opens the web version of the same page instead.
		        	Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("fb://page/000000000000000"));
		        	startActivity(intent);
		        	
		     	}
		     	catch (Exception e)
		     	{
		     		startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://www.facebook.com/Example-Page-000000000000000/")));    
		     	}
		        
		        
		     }
		});	
			
		ButtonLink3.setOnClickListener(new View.OnClickListener()
		{
		     public void onClick(View v) 
		     { 
		        MainActivity.this.findViewById(R.id.title_fr).performHapticFeedback(HapticFeedbackConstants.VIRTUAL_KEY);
		     	     	        
		        try
		        {
		        
		        	Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://www.youtube.com/user/examplechannel"));
		        	// setPackage limits the intent to the YouTube app. If that app is missing,
		        	// startActivity throws and the catch reopens the same URL without a package,
		        	// so any app that can view it, such as a browser, can take it.
		        	intent.setPackage("com.google.android.youtube");			        	
		        	startActivity(intent);		        	
		     	}
		     	catch (Exception e)
		     	{
		     		startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://www.youtube.com/user/examplechannel")));    
		     	}

		        
		        
		     }
		});	
		
		
		
		ButtonLink4.setOnClickListener(new View.OnClickListener()
		{
		     public void onClick(View v) 
		     { 
		        MainActivity.this.findViewById(R.id.title_fr).performHapticFeedback(HapticFeedbackConstants.VIRTUAL_KEY);
		     	     	        
	     		// Plain web link with no fallback path, unlike the two icons above.
	     		startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://videos.example")));
		     }
		});	


		
    }
    
   
    
    /**
     * Only defers to the base class; LaunchApp is not called again here, so this method does not
     * recompute any size from the new configuration.
     */
    @Override
    public void onConfigurationChanged(Configuration newConfig) 
    {
    	super.onConfigurationChanged(newConfig);
    }
    
    
    
    
    
    
	/**
	 * Handles the return from the card selection screen started with request code 8. RESULT_OK
	 * finishes this menu as well, removing it from the back stack; a cancelled or other result
	 * leaves it open.
	 */
	protected void onActivityResult(int requestCode, int resultCode, Intent data) 
	{            
	    super.onActivityResult(requestCode, resultCode, data); 
	    switch(requestCode) 
	    { 
	        // Only request code 8 is handled; any other code leaves the switch without effect.
	        case (8) : 
	        { 
	            if (resultCode == Activity.RESULT_OK) 
	            {
	            	finish();
	            } 
	            break; 
	        } 
	    } 
	}    
    
}
