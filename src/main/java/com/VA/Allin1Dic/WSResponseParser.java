/*
 * Turns ksoap2 SoapObject web-service responses into java.util.Vector results. Each parsing method
 * treats property 0 of the response as a container and reads its child SoapObjects by property
 * name. The list parsers grow a String table by one row per child through expand and return that
 * table as the Vector's single element. The detail parsers look only at the first child and add
 * one string per known key, in a fixed order, with "None" for anything missing. replace is a
 * literal substring replacer used by parseDetail.
 */
package com.VA.Allin1Dic;

import java.lang.reflect.Array;
import java.util.Vector;

import org.ksoap2.serialization.SoapObject;

public class WSResponseParser {

	
	
	/**
	 * Builds a table with one row per child of the container and six columns: ID, name, icon URL,
	 * description, table name and package name. The result is wrapped as element 0 of the Vector;
	 * with no children that element is a zero-row array.
	 */
	public static Vector parseDictionaryList(SoapObject resultObject)
	{
		 Vector predictionList = new Vector();
		int i,j;
		SoapObject resObject;
		 // The declared column count of 7 has no effect because the array has zero rows; the first
		 // expand call replaces it with rows of 6 columns.
		 String getdictionary[][] = new String[0][7];
		resObject = (SoapObject) resultObject.getProperty(0);
		for ( i = 0; i < resObject.getPropertyCount(); i++ )
		{
			// Reallocates to i+1 rows, so row i exists before it is filled. For three children the
			// table goes from 1 to 2 to 3 rows, copying earlier row references each time.
			getdictionary = expand(getdictionary,i+1,6);
			// The six post-increments bring j from 0 to 6, so this inner loop body runs exactly
			// once per row.
			for (j=0;j<6;){ 
			getdictionary[i][j++]=((SoapObject) resObject.getProperty(i)).getProperty("DictionaryID").toString();
		    getdictionary[i][j++]=((SoapObject) resObject.getProperty(i)).getProperty("DictionaryName").toString();
			getdictionary[i][j++]=((SoapObject) resObject.getProperty(i)).getProperty("DictionaryIconURL").toString();
			getdictionary[i][j++]=((SoapObject) resObject.getProperty(i)).getProperty("DictionaryDescription").toString();
			getdictionary[i][j++]=((SoapObject) resObject.getProperty(i)).getProperty("DictionaryTableName").toString();
			getdictionary[i][j++]=((SoapObject) resObject.getProperty(i)).getProperty("Packagename").toString();
			}
		}	
		predictionList.addElement(getdictionary);
		return predictionList;
	}
	
	/**
	 * Returns a Vector holding the first child's Package_Name value, or an empty Vector when the
	 * child's text form has no "Package_Name=".
	 */
	public  static Vector getpackage(SoapObject resultObject)
	{
		 Vector predictionList = new Vector();
		SoapObject resObject;
		resObject = (SoapObject) resultObject.getProperty(0);
		// The child's toString form lists its properties as key=value text, so a substring test
		// tells whether a key is present before getProperty is called.
		String str1 = resObject.getProperty(0).toString();
		if (str1.indexOf("Package_Name=") >= 0)
		{
			predictionList.addElement(((SoapObject) resObject.getProperty(0)).getProperty("Package_Name").toString());
		}
		return predictionList;
	}
	
	/**
	 * Always returns 12 strings, in this order: Name, slug, section_slug, letter_slug, Category,
	 * Description, Synonyms, webster_1913, see_also, ImageURL, Pronounciation, RelatedTerms.
	 * Callers depend on these positions.
	 */
	public  static Vector getDescription(SoapObject resultObject)
	{
		Vector predictionList = new Vector();
		SoapObject resObject;
		resObject = (SoapObject) resultObject.getProperty(0);
		
		String str1 = resObject.getProperty(0).toString();
		
		if (str1.indexOf("Name=") >= 0)
		{
		String values=((SoapObject) resObject.getProperty(0)).getProperty("Name").toString();
		// A SOAP element with no content prints as "anyType{}", and a single space is also treated
		// as empty. Either one becomes "None", just like a missing key, so the slot count stays at
		// 12.
		if(values.equalsIgnoreCase("anyType{}") || values.equalsIgnoreCase(" ")){
			  predictionList.addElement("None");
			   }
		else{
			predictionList.addElement(((SoapObject) resObject.getProperty(0)).getProperty("Name").toString());
		}
		}
		else{
			 predictionList.addElement("None");
		}
		
		
		// Requiring "{" or a space before "slug=" keeps "section_slug=" and "letter_slug=" from
		// satisfying this test, because in those keys the character before "slug=" is "_".
		if (str1.indexOf("{slug=") >= 0 || str1.indexOf(" slug=") >= 0)
		{
			String values=((SoapObject) resObject.getProperty(0)).getProperty("slug").toString();
			if(values.equalsIgnoreCase("anyType{}") || values.equalsIgnoreCase(" ")){
				  predictionList.addElement("None");
				   }
			else{
			predictionList.addElement(((SoapObject) resObject.getProperty(0)).getProperty("slug").toString());
			}
		}
		else{
			predictionList.addElement("None");
		}
		
		if (str1.indexOf("section_slug=") >= 0)
		{
			String values=((SoapObject) resObject.getProperty(0)).getProperty("section_slug").toString();
			if(values.equalsIgnoreCase("anyType{}") || values.equalsIgnoreCase(" ")){
				  predictionList.addElement("None");
				   }
			else{
			predictionList.addElement(((SoapObject) resObject.getProperty(0)).getProperty("section_slug").toString());
			}		
			
		}
		else{
			predictionList.addElement("None");
		}
		
		if (str1.indexOf("letter_slug=") >= 0)
		{
			String values=((SoapObject) resObject.getProperty(0)).getProperty("letter_slug").toString();
			if(values.equalsIgnoreCase("anyType{}") || values.equalsIgnoreCase(" ")){
				  predictionList.addElement("None");
				   }
			else{
			predictionList.addElement(((SoapObject) resObject.getProperty(0)).getProperty("letter_slug").toString());
			}
		}
		else{
			predictionList.addElement("None");
		}
		
		
		if (str1.indexOf("Category=") >= 0)
		{
			String values=((SoapObject) resObject.getProperty(0)).getProperty("Category").toString();
			if(values.equalsIgnoreCase("anyType{}") || values.equalsIgnoreCase(" ")){
				  predictionList.addElement("None");
				   }
			else{
			predictionList.addElement(((SoapObject) resObject.getProperty(0)).getProperty("Category").toString());
			}
		}
		else{
			predictionList.addElement("None");
		}
		
		if (str1.indexOf("Description=") >= 0)
		{
			String values=((SoapObject) resObject.getProperty(0)).getProperty("Description").toString();
			if(values.equalsIgnoreCase("anyType{}") || values.equalsIgnoreCase(" ")){
				  predictionList.addElement("None");
				   }
			else{
			predictionList.addElement(((SoapObject) resObject.getProperty(0)).getProperty("Description").toString());
			}
		}
		else{
			predictionList.addElement("None");
		}
		
		if (str1.indexOf("Synonyms=") >= 0)
		{
			String values=((SoapObject) resObject.getProperty(0)).getProperty("Synonyms").toString();
			if(values.equalsIgnoreCase("anyType{}") || values.equalsIgnoreCase(" ")){
				  predictionList.addElement("None");
				   }
			else{
			predictionList.addElement(((SoapObject) resObject.getProperty(0)).getProperty("Synonyms").toString());
			}
		}
		else{
			predictionList.addElement("None");
		}
		
		if (str1.indexOf("webster_1913=") >= 0)
		{
			String values=((SoapObject) resObject.getProperty(0)).getProperty("webster_1913").toString();
			if(values.equalsIgnoreCase("anyType{}") || values.equalsIgnoreCase(" ")){
				  predictionList.addElement("None");
				   }
			else{
			predictionList.addElement(((SoapObject) resObject.getProperty(0)).getProperty("webster_1913").toString());
			}
		}
		else{
			predictionList.addElement("None");
		}
		
		if (str1.indexOf("see_also=") >= 0)
		{ 
			String values=((SoapObject) resObject.getProperty(0)).getProperty("see_also").toString();
			if(values.equalsIgnoreCase("anyType{}") || values.equalsIgnoreCase(" ")){
				  predictionList.addElement("None");
				   }
			else{
			predictionList.addElement(((SoapObject) resObject.getProperty(0)).getProperty("see_also").toString());
			}
		}
		else{
			predictionList.addElement("None");
		}
				
		if (str1.indexOf("ImageURL=") >= 0)
		{
			String values=((SoapObject) resObject.getProperty(0)).getProperty("ImageURL").toString();
			if(values.equalsIgnoreCase("anyType{}") || values.equalsIgnoreCase(" ")){
				  predictionList.addElement("None");
				   }
			else{
			predictionList.addElement(((SoapObject) resObject.getProperty(0)).getProperty("ImageURL").toString());
			}
		}else{
			predictionList.addElement("None");
		}	
		
		if (str1.indexOf("Pronounciation=") >= 0)
		{
			String values=((SoapObject) resObject.getProperty(0)).getProperty("Pronounciation").toString();
			if(values.equalsIgnoreCase("anyType{}") || values.equalsIgnoreCase(" ")){
				  predictionList.addElement("None");
				   }
			else{
			predictionList.addElement(((SoapObject) resObject.getProperty(0)).getProperty("Pronounciation").toString());
			}
		}else{
			predictionList.addElement("None");
		}
		
		if (str1.indexOf("RelatedTerms=") >= 0)
		{
			String values=((SoapObject) resObject.getProperty(0)).getProperty("RelatedTerms").toString();
			if(values.equalsIgnoreCase("anyType{}") || values.equalsIgnoreCase(" ")){
				 predictionList.addElement("None");
			}
			else{
             predictionList.addElement(((SoapObject) resObject.getProperty(0)).getProperty("RelatedTerms").toString());
			}
		}else{
			predictionList.addElement("None");
		}
		
		 // Every branch above adds exactly one element, so the size is 12 whether or not any key
		 // is present.
		 return predictionList;
	}
	
	 /**
	  * Builds a rowNum, ID, Name table, one row per child. A null response gives a Vector whose
	  * single element is null rather than an empty table, so callers must check for null.
	  */
	 public static Vector getname(SoapObject resultObject)
	 {
		 Vector predictionList = new Vector();
		 int i =0;
		 int j=0;
		 SoapObject resObject;
		 String getname[][]; 
		 getname = new String[0][3];
	if(resultObject==null)
	{
		 getname=null;
	}
	else
	{
		resObject = (SoapObject) resultObject.getProperty(0);
		for ( i = 0; i < resObject.getPropertyCount(); i++ )
		{
			getname = expand(getname,i+1,3);
			// The three post-increments end the loop after a single pass per row.
			for (j=0;j<3;){ 
			  getname[i][j++]=((SoapObject) resObject.getProperty(i)).getProperty("rowNum").toString();
			  getname[i][j++]=((SoapObject) resObject.getProperty(i)).getProperty("ID").toString();
			  getname[i][j++]=((SoapObject) resObject.getProperty(i)).getProperty("Name").toString();
			}
		}
		
	}
	predictionList.addElement(getname);
		return predictionList;	 
	 }
	
	 
	 /**
	  * Same scheme as getname, but with two columns (ID, Name) and no null check, so a null
	  * response throws on getProperty.
	  */
	 public static Vector getSearchname(SoapObject resultObject)
	 {
		 Vector predictionList = new Vector();
		 int i,j;
		 SoapObject resObject;
		 String getname[][]=new String[0][2];
		 resObject = (SoapObject) resultObject.getProperty(0);
		 for ( i = 0; i < resObject.getPropertyCount(); i++ )
			{	
			 getname = expand(getname,i+1,2);
				for (j=0;j<2;){ 
					getname[i][j++]=((SoapObject) resObject.getProperty(i)).getProperty("ID").toString();
					getname[i][j++]=((SoapObject) resObject.getProperty(i)).getProperty("Name").toString();
				}
			}
			predictionList.addElement(getname);
		return predictionList;	 
	 }
	 
	 /**
	  * Reads the same 12 keys, in the same order, as getDescription. However, present values are
	  * added as they are, so an empty element comes back as the text "anyType{}" rather than
	  * "None". Only absent keys become "None".
	  */
	 public static Vector getdetails(SoapObject resultObject)
		{
		    Vector predictionList = new Vector();
			SoapObject resObject;
			resObject = (SoapObject) resultObject.getProperty(0);
			String str1 = resObject.getProperty(0).toString();
			
			if (str1.indexOf("Name=") >= 0)
				predictionList.addElement(((SoapObject) resObject.getProperty(0)).getProperty("Name").toString());
			else
				 predictionList.addElement("None");
			
			// The prefix check excludes section_slug and letter_slug, for the reason given in
			// getDescription.
			if (str1.indexOf("{slug=") >= 0 || str1.indexOf(" slug=") >= 0)
			predictionList.addElement(((SoapObject) resObject.getProperty(0)).getProperty("slug").toString());
			else
				predictionList.addElement("None");
			
			if (str1.indexOf("section_slug=") >= 0)
			predictionList.addElement(((SoapObject) resObject.getProperty(0)).getProperty("section_slug").toString());
			else
				predictionList.addElement("None");
			
			if (str1.indexOf("letter_slug=") >= 0)
			predictionList.addElement(((SoapObject) resObject.getProperty(0)).getProperty("letter_slug").toString());
			else
				predictionList.addElement("None");
			
			
			if (str1.indexOf("Category=") >= 0)
			predictionList.addElement(((SoapObject) resObject.getProperty(0)).getProperty("Category").toString());
			else
				predictionList.addElement("None");
			
			
			if (str1.indexOf("Description=") >= 0)
			predictionList.addElement(((SoapObject) resObject.getProperty(0)).getProperty("Description").toString());
			else
				predictionList.addElement("None");
			
			if (str1.indexOf("Synonyms=") >= 0)
			predictionList.addElement(((SoapObject) resObject.getProperty(0)).getProperty("Synonyms").toString());
			else
				predictionList.addElement("None");
			
			
			if (str1.indexOf("webster_1913=") >= 0)
			predictionList.addElement(((SoapObject) resObject.getProperty(0)).getProperty("webster_1913").toString());
			else
				predictionList.addElement("None");
			
			
			if (str1.indexOf("see_also=") >= 0)
			predictionList.addElement(((SoapObject) resObject.getProperty(0)).getProperty("see_also").toString());
			else
				predictionList.addElement("None");
			
			
			if (str1.indexOf("ImageURL=") >= 0){
				predictionList.addElement(((SoapObject) resObject.getProperty(0)).getProperty("ImageURL").toString());
				}
			else
				predictionList.addElement("None");
			
			
			if (str1.indexOf("Pronounciation=") >= 0)
			predictionList.addElement(((SoapObject) resObject.getProperty(0)).getProperty("Pronounciation").toString());
			else
				predictionList.addElement("None");
			
		     if (str1.indexOf("RelatedTerms=") >= 0)
			predictionList.addElement(((SoapObject) resObject.getProperty(0)).getProperty("RelatedTerms").toString());
		     else
		    	 predictionList.addElement("None");
			
			return predictionList;
		}
	
	
	/**
	 * Keeps only children whose text, once the content wrapper is removed, starts with "Name". For
	 * example, "anyType{Content=Name Alphabet :A; }" becomes "A" after the three replacements. The
	 * Vector holds these strings in child order.
	 */
	public static Vector parseDetail(SoapObject resultObject)
	{
		 Vector predictionList = new Vector();
		int i;
		SoapObject resObject;
		resObject = (SoapObject) resultObject.getProperty(0);
		for ( i = 0; i < resObject.getPropertyCount(); i++ )
		{
			String sam = resObject.getProperty(i).toString();
			// The wrapper must be removed first; otherwise the text starts with "anyType" and the
			// startsWith("Name") test would fail for every child.
			sam = replace(sam, "anyType{Content=", "");
			if (sam.startsWith("Name"))
			{
				String tel = replace(sam, "Name Alphabet :", "");
				tel = replace(tel, "; }", "");
				predictionList.addElement(tel);
			}
		}
		return predictionList;
	}
	
	/**
	 * Builds an Id, Name, Origin table, one row per child. A null response returns an empty
	 * Vector, which has size 0 rather than a Vector holding an empty table.
	 */
	public static Vector favouriteresult(SoapObject resultObject)
	{
		 Vector predictionList = new Vector();
		int i,j;
		 String favourites[][]=new String[0][3];
		 
		 if(resultObject!=null)
		 {
			SoapObject resObject = (SoapObject) resultObject.getProperty(0);
			for (i = 0; i < resObject.getPropertyCount(); i++){
				favourites = expand(favourites,i+1,3);
				for (j=0;j<3;){ 
				favourites[i][j++] = ((SoapObject) resObject.getProperty(i)).getProperty("Id").toString();
				favourites[i][j++] = ((SoapObject) resObject.getProperty(i)).getProperty("Name").toString();
				favourites[i][j++] = ((SoapObject) resObject.getProperty(i)).getProperty("Origin").toString();
				}
			}
			predictionList.addElement(favourites);
			return predictionList;
		 }
		 else
			 return predictionList;
	}
	/**
	 * Produces a one-dimensional list whose index 0 is "All Origin", followed by each child's
	 * Origin. For example, two children give a length-3 array: ["All Origin", o0, o1]. With no
	 * children the loop never runs, so the array stays empty and has no "All Origin" entry.
	 */
	public static Vector originlist(SoapObject resultObject)
	{
		Vector predictionList = new Vector();
		int i,j;
		SoapObject resObject;
		resObject = (SoapObject) resultObject.getProperty(0);
		String origins[] = new String[0];
		for ( i = 0; i < resObject.getPropertyCount(); i++ )
		{
		   // Grows to i+2 so that index i+1 exists. Index 0 is rewritten with the same label on
		   // every pass.
		   origins = expand(origins,i+2);
		   // Runs once; j is not used inside the body.
		   for (j=0;j<1;j++){ 
			   origins[0]="All Origin";
			   origins[i+1]=((SoapObject) resObject.getProperty(i)).getProperty("Origin").toString();
		   }
		}		
		predictionList.addElement(origins);
		return predictionList;
		 
	}
	
	/**
	 * Like favouriteresult, except that the child keys are lowercase "name" and "origin" while Id
	 * stays capitalised. getProperty matches these names exactly as written.
	 */
	public static Vector searchcontent(SoapObject resultObject)
	{  
		int i,j;
		Vector searchlist = new Vector();
		 String list[][]=new String[0][3];
		 
		 if(resultObject!=null)
		 {
			SoapObject resObject = (SoapObject) resultObject.getProperty(0);
			for (i = 0; i < resObject.getPropertyCount(); i++){
				list = expand(list,i+1,3);
				for (j=0;j<3;){ 
				list[i][j++] = ((SoapObject) resObject.getProperty(i)).getProperty("Id").toString();
				list[i][j++] = ((SoapObject) resObject.getProperty(i)).getProperty("name").toString();
				list[i][j++] = ((SoapObject) resObject.getProperty(i)).getProperty("origin").toString();  
				}
			}
			 searchlist.addElement(list);
			return searchlist;
		 }
		 else
			 return searchlist;
	
}
		
	/**
	 * Builds a four-column table (Id, Name, Origin, rowNum), one row per child. A null response
	 * yields an empty Vector.
	 */
	public static Vector parseoriginDetail(SoapObject resultObject)
	{
		Vector originList = new Vector();
		int i,j;
		String Origin[][]= new String[0][4];
		
		if(resultObject!=null)
		 {
			SoapObject resObject = (SoapObject) resultObject.getProperty(0);
			for ( i = 0; i < resObject.getPropertyCount(); i++ )
			{	
				Origin = expand(Origin,i+1,4);
				// The four post-increments fill the row in a single pass.
				for (j=0;j<4;){ 
				Origin[i][j++] = ((SoapObject) resObject.getProperty(i)).getProperty("Id").toString();
				Origin[i][j++] = ((SoapObject) resObject.getProperty(i)).getProperty("Name").toString();
				Origin[i][j++] = ((SoapObject) resObject.getProperty(i)).getProperty("Origin").toString();
				Origin[i][j++] = ((SoapObject) resObject.getProperty(i)).getProperty("rowNum").toString();
				
				}
			}
			originList.addElement(Origin);
			return originList;
		 }
		 else
			 return originList;
	}
	
	/**
	 * Replaces every non-overlapping occurrence of _searchStr, scanning left to right, and treats
	 * the search text literally rather than as a regex. _searchStr must be non-empty: with length
	 * zero, startPos never advances and the loop does not end.
	 */
	public static String replace(String _text, String _searchStr, String _replacementStr) {
		StringBuffer sb = new StringBuffer();
	    int searchStringPos = _text.indexOf(_searchStr);
	    int startPos = 0;
	    int searchStringLength = _searchStr.length();
	    while (searchStringPos != -1) {
	       // Copies the text between the previous match and this one, then the replacement. With
	       // "a;b;c", ";" and "," this appends "a," and then "b,".
	       sb.append(_text.substring(startPos, searchStringPos)).append(_replacementStr);
	       // Resuming after the whole match stops a replacement from being matched again. For
	       // example, "aaa" with "aa" replaced matches only once, at index 0.
	       startPos = searchStringPos + searchStringLength;
	       searchStringPos = _text.indexOf(_searchStr, startPos);
	    }
	    // Appends whatever follows the last match, or the whole input when there was no match.
	    sb.append(_text.substring(startPos,_text.length()));
    return sb.toString();
	}
	
	  /**
	   * System.arraycopy copies the old row references into the new outer array, so the copied
	   * rows keep their existing contents and lengths. Only rows at index oldArray.length and
	   * above get freshly allocated arrays of `columns` cells.
	   */
	  private static String[][] expand(Object[][] oldArray,int rows,int columns) {
			//create new "2D" array of over-sized dimension
			String result[][] = new String[rows][columns];
			//copy the contents of the original array into the new array
			System.arraycopy(oldArray,0,result,0,oldArray.length);
			//fill cells of the new rows with blanks, starting at column oldArray.length
			for (int x=oldArray.length;x<rows;x++){
				// The column loop also starts at oldArray.length. When a row i is appended, only
				// cells i through columns-1 are set to "" and the earlier cells stay null. The
				// callers overwrite every cell straight afterwards.
				for (int y=oldArray.length;y<columns;y++){
					result[x][y] = "";
				}
			}
			//return the reference to the expanded array
			return result;
		}

	  /**
	   * Returns a copy `size` long that keeps the existing entries at their indices and puts "" in
	   * each new slot. originlist then overwrites those slots.
	   */
	  private static String[] expand(String[] array, int size) 
	  {
	    String[] temp = new String[size];
	    // Copy the old entries.
	    System.arraycopy(array, 0, temp, 0, array.length);
	    // Fill the new slots with empty strings.
	 
	   for (int j = array.length; j < size; j++)
	     temp[j] = "";
	   // The caller must store this new array; the array passed in is neither resized nor changed.
	   return temp;
	 }
}
