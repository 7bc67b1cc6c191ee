/*
 * An Android activity that shows one dictionary entry, passed in through intent extras, as a
 * generated HTML page inside a WebView. DetailScreen copies the extras into instance fields and
 * picks one HTML template by the device's screen size class and then by dictionary name. For the
 * generic case it also checks whether Category is "None". It then loads the finished string into
 * the WebView. The back button closes the activity, and a change to portrait or landscape runs
 * DetailScreen again, so the layout is inflated anew and the page is rebuilt.
 */
package com.VA.Allin1Dic;

import android.app.Activity;
import android.content.res.Configuration;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Button;
import android.widget.TextView;

public class Detailscreen extends Activity implements View.OnClickListener {
	/**
	 * Display surface for the generated HTML; it is looked up again on every DetailScreen call
	 * because setContentView replaces the view tree.
	 */
	WebView mWebView;
	/**
	 * Entry fields copied from the intent extras; summary holds the HTML built from the others and
	 * is reassigned on every DetailScreen call.
	 */
	String Slug, Name, Dictionaryname, summary, Section_Slug,letter_slug,
			Category, Description, Synonyms, Webster, See, Imageurl,Pronounciation,RelatedTerms;
	/**
	 * Header text view; it is set to a fixed caption rather than to the entry's name.
	 */
	TextView Titel;
	/**
	 * Button that closes the screen; onClick identifies it by reference.
	 */
	Button back;
	String str, MYDATABASE_TABLE = "Dictionary";
	Cursor cursor;
	SQLiteDatabase db;
	Button fav;
	String favd, id, Dictionaryid;
	/**
	 * img holds the absolute image address built from WSConstants.serverUrl and Imageurl; only the
	 * Human Body Atlas templates read it.
	 */
	String Ids, img;
	int dictionaryid;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		// The screen is built in DetailScreen rather than here so that onConfigurationChanged can
		// rebuild it with the same code.
		super.onCreate(savedInstanceState);
		DetailScreen();
	}

	/**
	 * Inflates the layout, reads the entry, binds the views and loads the HTML; calling it again
	 * discards the previous views and WebView content and produces a fresh copy from the same
	 * intent.
	 */
	public void DetailScreen() {
		setContentView(R.layout.detailscreen);
		// The extras bundle must be present. Each getString returns null for a missing key, and a
		// null value concatenated into the HTML appears as the text "null". A null dictionaryname,
		// or a null category for dictionaries other than Pocket Dictionary and Biology, throws
		// when equalsIgnoreCase is called on it further down.
		Bundle b = getIntent().getExtras();
		Name = b.getString("name");
		Dictionaryname = b.getString("dictionaryname");
		Slug = b.getString("slug");
		Section_Slug = b.getString("section_slug");
		letter_slug = b.getString("letter_slug");
		Category = b.getString("category");
		Description = b.getString("description");
		Synonyms = b.getString("synonyms");
		Webster = b.getString("webster");
		See = b.getString("see");
		Imageurl = b.getString("imageurl");
		Pronounciation=b.getString("pronounciation");
		RelatedTerms=b.getString("RelatedTerms");
		// The server address and the stored image path are joined with one slash. For example, a
		// serverUrl of S and an Imageurl of a/b.png give S/a/b.png.
		img = WSConstants.serverUrl + "/" + Imageurl;

		Titel = findViewById(R.id.detailTitel);
		// The caption is the same for every entry, whatever the dictionary.
		Titel.setText("Name of the Day");
		back = findViewById(R.id.detailback);
		// The activity itself is the listener, so any view registered this way goes through
		// onClick, which acts only on the back button.
		back.setOnClickListener(this);

		mWebView = findViewById(R.id.webview);
		// Scripts in the loaded page are allowed to run, including those on pages reached through
		// links, which the client below opens in this same view.
		mWebView.getSettings().setJavaScriptEnabled(true);
		// Transparency lets the activity's background show behind the page; every text cell in the
		// templates is styled white, so it relies on that background for contrast.
		mWebView.setBackgroundColor(Color.TRANSPARENT);

		// The HTML layout and font sizes depend on the screen size class
		final int screenSize = getResources().getConfiguration().screenLayout
				& Configuration.SCREENLAYOUT_SIZE_MASK;
		// Large screens use 25px text for Pocket Dictionary and 20px for every other dictionary.
		if (screenSize == Configuration.SCREENLAYOUT_SIZE_LARGE) {
			// Dictionary names are compared without regard to case, so "pocket dictionary" also
			// matches. This template puts each label in its own row above its value, with five
			// fields: Name, Description, Synonyms, Webster_1913 and Related Terms.
			if (Dictionaryname.equalsIgnoreCase("Pocket Dictionary")) {
				summary = "<html><body><div><table border='0'><tr><td valign='top' style='color:White;font-size:25px;'><b>Name :</b></td></tr><tr><td valign='top' style='color:White; text-align:justify;font-size:25px;'>"
						+ Name
						+ " <br/><br/></td></tr><tr><td valign='top' style='color:White;font-size:25px;'><b>Description :</b></td></tr><tr><td valign='top' style='color:White; text-align:justify;font-size:25px;'>"
						+ Description
						+ "<br/><br/></td></tr><tr><td valign='top' style='color:White;font-size:25px;'><b>Synonyms :</b></td></tr><tr><td valign='top' style='color:White; text-align:justify;font-size:25px;'>"
						+ Synonyms
						+ "<br/><br/></td></tr><tr><td valign='top' style='color:White;font-size:25px;'><b>Webster_1913 :</b></td></tr><tr><td valign='top' style='color:White; text-align:justify;font-size:25px;'>"
						+ Webster
						+ "<br/><br/></td></tr><tr><td valign='top' style='color:White;font-size:25px;'><b>Related Terms :</b></td></tr><tr><td valign='top' style='color:White; text-align:justify;font-size:25px;'>"
						+ RelatedTerms
						+ "<br/><br/></td></tr></table></div> </body></html>";

			} else if (Dictionaryname.equalsIgnoreCase("Human Body Atlas")) {
				// Human Body Atlas pages put the image in a centred table with a 350px-high cell
				// above the Name and Description rows; the category is not printed.
				if (Category.equalsIgnoreCase("None")) {
					// img is written straight into the src attribute of the image tag, followed by
					// a white background style for the picture.
					summary = "<html><body><div><table align='center' border='0'><tr><td valign='top' style='height:350px;'><br/><br/><img src="
							+ img + "  style ='background-color:White;'/></td></tr></table></div>"
							 +"<div><table border='0'><tr><td valign='top' style='color:White;font-size:20px;'><b>Name :</b></td><tr><td valign='top' style='color:White; font-size:20px; text-align:justify;'>"
							+ Name
							+ " <br/><br/></td></tr><tr><td valign='top' style='color:White; font-size:20px;'><b>Description :</b></td><tr><td valign='top' style='color:White; text-align:justify; font-size:20px;'>"
							+ Description + "</td></tr></table></div> </body></html>";
				}
				else {
					summary = "<html><body><div><table align='center' border='0'><tr><td valign='top' style='height:350px;'><br/><br/><img src="
							+ img + "  style ='background-color:White;'/></td></tr></table></div>"
							+ "<div><table border='0'><tr><td valign='top' style='color:White;font-size:20px;'><b>Name :</b></td><tr><td valign='top' style='color:White; font-size:20px; text-align:justify;'>"
							+ Name
							+ " <br/><br/></td></tr><tr><td valign='top' style='color:White; font-size:20px;'><b>Description :</b></td><tr><td valign='top' style='color:White; text-align:justify; font-size:20px;'>"
							+ Description + "</td></tr></table></div> </body></html>";
				}

			} else if(Dictionaryname.equalsIgnoreCase("Biology"))
			   {
				// Biology pages show Pronounciation between Name and Description instead of a
				// category.
				summary = "<html><body><div><table border='0'><tr><td valign='top' style='color:White;font-size:20px;'><b>Name :</b></td><tr><td valign='top' style='color:White; font-size:20px; text-align:justify;'>"
						+ Name
						+ " <br/><br/></td></tr><tr><td valign='top' style='color:White;font-size:20px;'><b>Pronounciation :</b></td><tr><td valign='top' style='color:White; font-size:20px; text-align:justify;'>"
						+ Pronounciation
						+ " <br/><br/></td></tr><tr><td valign='top' style='color:White; font-size:20px;'><b>Description :</b></td><tr><td valign='top' style='color:White; text-align:justify; font-size:20px;'>"
						+ Description + "</td></tr></table></div> </body></html>";
			   }
			else {
				// For any other dictionary, a category of "None" (in any letter case) drops the
				// Category row, leaving only Name and Description.
				if (Category.equalsIgnoreCase("None")) {
					summary = "<html><body><div><table border='0'><tr><td valign='top' style='color:White;font-size:20px;'><b>Name :</b></td><tr><td valign='top' style='color:White; font-size:20px; text-align:justify;'>"
							+ Name
							+ " <br/><br/></td></tr><tr><td valign='top' style='color:White; font-size:20px;'><b>Description :</b></td><tr><td valign='top' style='color:White; text-align:justify; font-size:20px;'>"
							+ Description + "</td></tr></table></div> </body></html>";
				} else {
					// Otherwise the Category row sits between Name and Description.
					summary = "<html><body><div><table border='0'><tr><td valign='top' style='color:White;font-size:20px;'><b>Name :</b></td><tr><td valign='top' style='color:White; font-size:20px; text-align:justify;'>"
							+ Name
							+ " <br/><br/></td></tr><tr><td valign='top' style='color:White;font-size:20px;'><b>Category :</b></td><tr><td valign='top' style='color:White; font-size:20px; text-align:justify;'>"
							+ Category
							+ " <br/><br/></td></tr><tr><td valign='top' style='color:White; font-size:20px;'><b>Description :</b></td><tr><td valign='top' style='color:White; text-align:justify; font-size:20px;'>"
							+ Description + "</td></tr></table></div> </body></html>";
				}
			}
		} else if (screenSize == Configuration.SCREENLAYOUT_SIZE_NORMAL) {
			// Normal-size screens set no font-size, so text uses the WebView's default size; the
			// field layout matches the large-screen branch, except that the Pocket Dictionary
			// label reads "Webster".
			if (Dictionaryname.equalsIgnoreCase("Pocket Dictionary")) {
				summary = "<html><body><div><table border='0'><tr><td valign='top' style='color:White;'><b>Name :</b></td></tr><tr><td valign='top' style='color:White; text-align:justify;'>"
						+ Name
						+ " <br/><br/></td></tr><tr><td valign='top' style='color:White;'><b>Description :</b></td></tr><tr><td valign='top' style='color:White; text-align:justify;'>"
						+ Description
						+ "<br/><br/></td></tr><tr><td valign='top' style='color:White;'><b>Synonyms :</b></td></tr><tr><td valign='top' style='color:White; text-align:justify;'>"
						+ Synonyms
						+ "<br/><br/></td></tr><tr><td valign='top' style='color:White;'><b>Webster :</b></td></tr><tr><td valign='top' style='color:White; text-align:justify;'>"
						+ Webster
						+ "<br/><br/></td></tr><tr><td valign='top' style='color:White;'><b>Related Terms :</b></td></tr><tr><td valign='top' style='color:White; text-align:justify;'>"
						+ RelatedTerms
						+ "<br/><br/></td></tr></table></div> </body></html>";
			} 
            else if (Dictionaryname.equalsIgnoreCase("Human Body Atlas")) {
				// Same image-first layout as on large screens, without font sizes.
				if (Category.equalsIgnoreCase("None")) {
					summary = "<html><body><div><table align='center' border='0'><tr><td valign='top' style='height:350px;'><br/><br/><img src="
							+ img + " style ='background-color:White;'/></td></tr></table></div>"
							 + "<div><table border='0'><tr><td valign='top' style='color:White;'><b>Name :</b></td></tr><tr><td valign='top' style='color:White;text-align:justify;'>"
							+ Name
							+ " <br/><br/></td></tr><tr><td valign='top' style='color:White; '><b>Description :</b></td></tr><tr><td valign='top' style='color:White;text-align:justify;'>"
							+ Description + "</td></tr></table></div> </body></html>";
				} else {
					summary = "<html><body><div><table align='center' border='0'><tr><td valign='top' style='height:350px;'><br/><br/><img src="
							+ img + " style ='background-color:White;'/></td></tr></table></div>"
							+ "<div><table border='0'><tr><td valign='top' style='color:White;'><b>Name :</b></td></tr><tr><td valign='top' style='color:White; text-align:justify;'>"
							+ Name
							+ " <br/><br/></td></tr><tr><td valign='top' style='color:White;'><b>Description :</b></td></tr><tr><td valign='top' style='color:White; text-align:justify;'>"
							+ Description + "</td></tr></table></div> </body></html>";
				}
			}
             else if(Dictionaryname.equalsIgnoreCase("Biology"))
			   {
				// Biology on a normal screen: Name, Pronounciation, Description at the default
				// size.
				summary = "<html><body><div><table border='0'><tr><td valign='top' style='color:White;'><b>Name :</b></td><tr><td valign='top' style='color:White;  text-align:justify;'>"
						+ Name
						+ " <br/><br/></td></tr><tr><td valign='top' style='color:White;'><b>Pronounciation :</b></td><tr><td valign='top' style='color:White;  text-align:justify;'>"
						+ Pronounciation
						+ " <br/><br/></td></tr><tr><td valign='top' style='color:White; '><b>Description :</b></td><tr><td valign='top' style='color:White;  text-align:justify;'>"
						+ Description + "</td></tr></table></div> </body></html>";
			   }
            else {
				// The same "None" test as above decides whether the Category row is shown.
				if (Category.equalsIgnoreCase("None")) {
					summary = "<html><body><div><table border='0'><tr><td valign='top' style='color:White;'><b>Name :</b></td><tr><td valign='top' style='color:White;  text-align:justify;'>"
							+ Name
							+ " <br/><br/></td></tr><tr><td valign='top' style='color:White; '><b>Description :</b></td><tr><td valign='top' style='color:White;  text-align:justify;'>"
							+ Description + "</td></tr></table></div> </body></html>";
				} else {
					summary = "<html><body><div><table border='0'><tr><td valign='top' style='color:White;'><b>Name :</b></td><tr><td valign='top' style='color:White;  text-align:justify;'>"
							+ Name
							+ " <br/><br/></td></tr><tr><td valign='top' style='color:White;'><b>Category :</b></td><tr><td valign='top' style='color:White;  text-align:justify;'>"
							+ Category
							+ " <br/><br/></td></tr><tr><td valign='top' style='color:White; '><b>Description :</b></td><tr><td valign='top' style='color:White;  text-align:justify;'>"
							+ Description + "</td></tr></table></div> </body></html>";
				}
			}
		} else if (screenSize == Configuration.SCREENLAYOUT_SIZE_SMALL) {
			// Small screens use 20px text for every dictionary, including Pocket Dictionary, which
			// gets 25px on large screens.
			if (Dictionaryname.equalsIgnoreCase("Pocket Dictionary")) {
				summary = "<html><body><div><table border='0'><tr><td valign='top' style='color:White;font-size:20px;'><b>Name :</b></td></tr><tr><td valign='top' style='color:White; text-align:justify;font-size:20px;'>"
						+ Name
						+ " <br/><br/></td></tr><tr><td valign='top' style='color:White;font-size:20px;'><b>Description :</b></td></tr><tr><td valign='top' style='color:White;font-size:20px; text-align:justify;'>"
						+ Description
						+ "<br/><br/></td></tr><tr><td valign='top' style='color:White;font-size:20px;'><b>Synonyms :</b></td></tr><tr><td valign='top' style='color:White; text-align:justify;font-size:20px;'>"
						+ Synonyms
						+ "<br/><br/></td></tr><tr><td valign='top' style='color:White;font-size:20px;'><b>Webster :</b></td></tr><tr><td valign='top' style='color:White; text-align:justify;font-size:20px;'>"
						+ Webster
						+ "<br/><br/></td></tr><tr><td valign='top' style='color:White;font-size:20px;'><b>Related Terms :</b></td></tr><tr><td valign='top' style='color:White;font-size:20px; text-align:justify;'>"
						+ RelatedTerms
						+ "<br/><br/></td></tr></table></div> </body></html>";
			} 
            else if (Dictionaryname.equalsIgnoreCase("Human Body Atlas")) {
				// The image cell keeps its 350px height on small screens as well.
				if (Category.equalsIgnoreCase("None")) {
					summary = "<html><body><div><table align='center' border='0'><tr><td valign='top' style='height:350px;'><br/><br/><img src="
							+ img + " style ='background-color:White;'/></td></tr></table></div>"
							+ "<div><table border='0'><tr><td valign='top' style='color:White;font-size:20px;'><b>Name :</b></td><tr><td valign='top' style='color:White; font-size:20px; text-align:justify;'>"
							+ Name
							+ " <br/><br/></td></tr><tr><td valign='top' style='color:White; font-size:20px;'><b>Description :</b></td><tr><td valign='top' style='color:White; font-size:20px; text-align:justify;'>"
							+ Description + "</td></tr></table></div> </body></html>";

				} else {
					summary = "<html><body><div><table align='center' border='0'><tr><td valign='top' style='height:350px;'><br/><br/><img src="
							+ img + " style ='background-color:White;'/></td></tr></table></div>"
							+ "<div><table border='0'><tr><td valign='top' style='color:White;font-size:20px;'><b>Name :</b></td><tr><td valign='top' style='color:White; font-size:20px; text-align:justify;'>"
							+ Name
							+ " <br/><br/></td></tr><tr><td valign='top' style='color:White; font-size:20px;'><b>Description :</b></td><tr><td valign='top' style='color:White; font-size:20px; text-align:justify;'>"
							+ Description + "</td></tr></table></div> </body></html>";
				}
			} 
            else if(Dictionaryname.equalsIgnoreCase("Biology"))
			{
				// Biology on a small screen: Name, Pronounciation, Description at 20px.
				summary = "<html><body><div><table border='0'><tr><td valign='top' style='color:White;font-size:20px;'><b>Name :</b></td><tr><td valign='top' style='color:White; font-size:20px; text-align:justify;'>"
						+ Name
						+ " <br/><br/></td></tr><tr><td valign='top' style='color:White;font-size:20px;'><b>Pronounciation :</b></td><tr><td valign='top' style='color:White; font-size:20px; text-align:justify;'>"
						+ Pronounciation
						+ " <br/><br/></td></tr><tr><td valign='top' style='color:White; font-size:20px;'><b>Description :</b></td><tr><td valign='top' style='color:White; font-size:20px; text-align:justify;'>"
						+ Description + "</td></tr></table></div> </body></html>";
			}
            else {
				// The "None" category test again chooses between the two-row and three-row
				// templates.
				if (Category.equalsIgnoreCase("None")) {
					summary = "<html><body><div><table border='0'><tr><td valign='top' style='color:White;font-size:20px;'><b>Name :</b></td><tr><td valign='top' style='color:White; font-size:20px; text-align:justify;'>"
							+ Name
							+ " <br/><br/></td></tr><tr><td valign='top' style='color:White; font-size:20px;'><b>Description :</b></td><tr><td valign='top' style='color:White; font-size:20px; text-align:justify;'>"
							+ Description + "</td></tr></table></div> </body></html>";
				} 
                else {
					summary = "<html><body><div><table border='0'><tr><td valign='top' style='color:White;font-size:20px;'><b>Name :</b></td><tr><td valign='top' style='color:White; font-size:20px; text-align:justify;'>"
							+ Name
							+ " <br/><br/></td></tr><tr><td valign='top' style='color:White;font-size:20px;'><b>Category :</b></td><tr><td valign='top' style='color:White; font-size:20px; text-align:justify;'>"
							+ Category
							+ " <br/><br/></td></tr><tr><td valign='top' style='color:White; font-size:20px;'><b>Description :</b></td><tr><td valign='top' style='color:White; font-size:20px; text-align:justify;'>"
							+ Description + "</td></tr></table></div> </body></html>";
				}
			}
		} else {
			// This branch covers every size class not matched above, such as extra-large or
			// undefined, and uses the CSS keyword x-large instead of a pixel size.
			if (Dictionaryname.equalsIgnoreCase("Pocket Dictionary")) {
				summary = "<html><body><div><table border='0'><tr><td valign='top' style='color:White;font-size:x-large;'><b>Name :</b></td></tr><tr><td valign='top' style='color:White; text-align:justify;font-size:x-large;'>"
						+ Name
						+ " <br/><br/></td></tr><tr><td valign='top' style='color:White;font-size:x-large;'><b>Description :</b></td></tr><tr><td valign='top' style='color:White; text-align:justify;font-size:x-large;'>"
						+ Description
						+ "<br/><br/></td></tr><tr><td valign='top' style='color:White;font-size:x-large;'><b>Synonyms :</b></td></tr><tr><td valign='top' style='color:White; text-align:justify;font-size:x-large;'>"
						+ Synonyms
						+ "<br/><br/></td></tr><tr><td valign='top' style='color:White;font-size:x-large;'><b>Webster_1913 :</b></td></tr><tr><td valign='top' style='color:White;font-size:x-large; text-align:justify;'>"
						+ Webster
						+ "<br/><br/></td></tr><tr><td valign='top' style='color:White;font-size:x-large;'><b>Related Terms :</b></td></tr><tr><td valign='top' style='color:White; text-align:justify;font-size:x-large;'>"
						+ RelatedTerms
						+ "<br/><br/></td></tr></table></div> </body></html>";
			} 
            else if (Dictionaryname.equalsIgnoreCase("Human Body Atlas")) {
				// Human Body Atlas at x-large: image first, then Name and Description.
				if (Category.equalsIgnoreCase("None")) {
					summary = "<html><body><div><table align='center' border='0'><tr><td valign='top' style='height:350px;'><br/><br/><img src="
							+ img + " style ='background-color:White;'/></td></tr></table></div>"
							+ "<div><table border='0'><tr><td valign='top' style='color:White; font-size:x-large;'><b>Name :</b></td><tr><td valign='top' style='color:White; font-size:x-large; text-align:justify;'>"
							+ Name
							+ " <br/><br/></td></tr><tr><td valign='top' style='color:White;font-size:x-large;'><b>Description:</b></td><tr><td valign='top' style='color:White; font-size:x-large; text-align:justify;'>"
							+ Description + "</td></tr></table></div> </body></html>";
				} else {
					summary = "<html><body><div><table align='center' border='0'><tr><td valign='top' style='height:350px;'><br/><br/><img src="
							+ img + " style ='background-color:White;'/></td></tr></table></div>"
							+ "<div><table border='0'><tr><td valign='top' style='color:White; font-size:x-large;'><b>Name :</b></td><tr><td valign='top' style='color:White; font-size:x-large; text-align:justify;'>"
							+ Name
							+ " <br/><br/></td></tr><tr><td valign='top' style='color:White;font-size:x-large;'><b>Description:</b></td><tr><td valign='top' style='color:White; font-size:x-large; text-align:justify;'>"
							+ Description + "</td></tr></table></div> </body></html>";
				}
			}
            else if(Dictionaryname.equalsIgnoreCase("Biology"))	
            {
            	// Biology at x-large: Name, Pronounciation, Description.
            	summary = "<html><body><div><table border='0'><tr><td valign='top' style='color:White; font-size:x-large;'><b>Name :</b></td><tr><td valign='top' style='color:White; font-size:x-large; text-align:justify;'>"
						+ Name
						+ " <br/><br/></td></tr><tr><td valign='top' style='color:White; font-size:x-large;'><b>Pronounciation :</b></td><tr><td valign='top' style='color:White; font-size:x-large; text-align:justify;'>"
						+ Pronounciation
						+ " <br/><br/></td></tr><tr><td valign='top' style='color:White;font-size:x-large;'><b>Description:</b></td><tr><td valign='top' style='color:White; font-size:x-large; text-align:justify;'>"
						+ Description + "</td></tr></table></div> </body></html>";
            }
            else {
				// The last "None" category test, with x-large text.
				if (Category.equalsIgnoreCase("None")) {
					summary = "<html><body><div><table border='0'><tr><td valign='top' style='color:White; font-size:x-large;'><b>Name :</b></td><tr><td valign='top' style='color:White; font-size:x-large; text-align:justify;'>"
							+ Name
							+ " <br/><br/></td></tr><tr><td valign='top' style='color:White;font-size:x-large;'><b>Description:</b></td><tr><td valign='top' style='color:White; font-size:x-large; text-align:justify;'>"
							+ Description + "</td></tr></table></div> </body></html>";
				} else {
					summary = "<html><body><div><table border='0'><tr><td valign='top' style='color:White; font-size:x-large;'><b>Name :</b></td><tr><td valign='top' style='color:White; font-size:x-large; text-align:justify;'>"
							+ Name
							+ " <br/><br/></td></tr><tr><td valign='top' style='color:White; font-size:x-large;'><b>Category :</b></td><tr><td valign='top' style='color:White; font-size:x-large; text-align:justify;'>"
							+ Category
							+ " <br/><br/></td></tr><tr><td valign='top' style='color:White;font-size:x-large;'><b>Description:</b></td><tr><td valign='top' style='color:White; font-size:x-large; text-align:justify;'>"
							+ Description + "</td></tr></table></div> </body></html>";
				}
			}
		}

		// By this point every branch of the chain above has assigned summary, so a template is
		// present whichever size class and dictionary matched.
		try {
			// loadData treats the text as the body of a data URL, so a literal '#' would start a
			// fragment and cut off the rest of the page; encoding it as %23 keeps entries with '#'
			// in them whole. Any exception while loading is discarded, and the WebView then stays
			// empty.
			mWebView.loadData(summary.replace("#", "%23"), "text/html", null);
		} catch (Exception e) {
		}
		// The client is attached after loading starts, but links are only followed on a later tap,
		// so every tapped link still passes through HelloWebViewClient.
		mWebView.setWebViewClient(new HelloWebViewClient());
	}

	/**
	 * Keeps navigation inside this screen rather than handing links to another app.
	 */
	class HelloWebViewClient extends WebViewClient {
		@Override
		public boolean shouldOverrideUrlLoading(WebView view, String url) {
			// Loads the tapped address in the same WebView, replacing the entry page; the back
			// button still closes the activity rather than returning to the entry.
			view.loadUrl(url);
			// Returning true tells the WebView that the click has been handled, so it does not
			// process the navigation itself a second time.
			return true;
		}
	}

	@Override
	public void onClick(View v) {

		// Views are compared by reference, so a click from any other view does nothing.
		if (v == back) {
			// Closing the activity returns the user to whichever screen started it.
			finish();
		}
	}

	@Override
	public void onConfigurationChanged(Configuration newConfig) {
		// The platform calls this only for changes the activity declares it handles itself;
		// without that declaration the activity is recreated and onCreate rebuilds the screen.
		super.onConfigurationChanged(newConfig);
		// Both named orientations rebuild the screen, so the size class, layout and HTML are read
		// again; an undefined orientation value leaves the current views as they are.
		if (newConfig.orientation == Configuration.ORIENTATION_PORTRAIT) {
			DetailScreen();
		} else if (newConfig.orientation == Configuration.ORIENTATION_LANDSCAPE) {
			// Rebuilding reloads the page from the intent, so a page opened through a link in the
			// WebView is replaced by the entry page again.
			DetailScreen();
		}
	}

}
