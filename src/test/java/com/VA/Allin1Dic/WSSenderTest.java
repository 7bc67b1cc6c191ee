/*
 * Calls each WSSender operation through the SOAP transport against the local DictionaryService,
 * which answers from its data file, and checks the rows that come back. @Before starts the service
 * once and repoints WSConstants, so every test talks to the same server. The tests pin the column
 * order of each reply, the "None" substitution in NameOftheDay, and the raw "anyType{}" text that
 * getdetails leaves for empty columns. They also check the range and matching rules of the search
 * calls and that a SOAP fault surfaces as IOException.
 */
package com.VA.Allin1Dic;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import java.io.IOException;
import java.util.Arrays;
import java.util.Vector;

import org.junit.Before;
import org.junit.Test;

/** WSSender's calls against the service stand-in, answering from stubs/service/dictionaries.tsv. */
public class WSSenderTest {
	@Before
	public void startService() throws IOException {
		TestSupport.startService();
	}

	@Test
	public void dictionaryListHoldsEveryDictionaryWithItsSixColumns() throws Exception {
		// list[1] is the second Dictionary line of the data file, since GetDictionaryList keeps
		// file order.
		String[][] list = (String[][]) WSSender.getDictionaryList().firstElement();
		assertEquals(4, list.length);
		assertArrayEquals(new String[] { "2", "Human Body Atlas", "images/humanbody.png",
				"Pictures and descriptions of the parts of the human body.", "HumanBodyAtlas",
				"com.example.humanbodyatlas" }, list[1]);
	}

	@Test
	public void nameOfTheDayGivesTwelveFieldsWithEmptyOnesAsNone() throws Exception {
		// The entry changes with the day, so only its membership among the table's names is
		// checked. Twelve fields means every entry column except ID, and the empty ones come back
		// as "None" at the positions listed.
		Vector day = WSSender.NameOftheDay("Biology");
		assertEquals(12, day.size());
		assertTrue(Arrays.asList("Cell", "Mitosis", "Enzyme").contains(day.get(0)));
		assertEquals(Arrays.asList("None", "None", "None", "None", "None"),
				Arrays.asList(day.get(4), day.get(6), day.get(7), day.get(8), day.get(9)));
	}

	@Test
	public void getnameGivesTheRowRangeOfNamesWithTheLetter() throws Exception {
		// Start and end count among the sorted names that begin with "A", so "2" and "3" give the
		// second and third of them; each row is rowNum, ID, Name.
		String[][] names = (String[][]) WSSender.getname("A", "2", "3", "BabyNames").firstElement();
		assertArrayEquals(new String[][] { { "2", "2", "Abigail" }, { "3", "3", "Alex" } }, names);
	}

	@Test
	public void getdetailsGivesTheEntryWithEmptyColumnsAsTheyCome() throws Exception {
		Vector details = WSSender.getdetails("3", "HumanBodyAtlas");
		assertEquals("Brain", details.get(0));
		// Index 4 is Category, which is empty for Brain, and it arrives as the printed form of an
		// empty SoapObject rather than as "None".
		assertEquals("anyType{}", details.get(4));
		assertEquals("The organ of thought, in the skull.", details.get(5));
		assertEquals("images/brain.png", details.get(9));
	}

	@Test
	public void getPackageFindsTheDictionaryByName() throws Exception {
		assertEquals(Arrays.asList("com.example.biology"), WSSender.GetPackage("Biology"));
		// The service answers an unknown name with one record that has no Package_Name, which
		// comes back as an empty list.
		assertTrue(WSSender.GetPackage("No Such Dictionary").isEmpty());
	}

	@Test
	public void getSearchnameMatchesNameAndMeaning() throws Exception {
		String[][] found = (String[][]) WSSender.getSearchname("a", "hebrew", "BabyNames").firstElement();
		// The name must contain "a" and the description must contain "hebrew", both ignoring case.
		assertArrayEquals(new String[][] { { "1", "Aaron" }, { "2", "Abigail" } }, found);
	}

	@Test
	public void getFeelingLuckyGivesOneMatch() throws Exception {
		// An empty meaning is contained in every description, so any Biology entry whose name
		// holds an "e" can be drawn at random; only the count and the allowed names are checked.
		String[][] lucky = (String[][]) WSSender.getFeelingLucky("e", "", "Biology").firstElement();
		assertEquals(1, lucky.length);
		assertTrue(Arrays.asList("Cell", "Enzyme").contains(lucky[0][1]));
	}

	@Test
	public void getFavoriteNamesGivesTheListedIds() throws Exception {
		// The IDs are split at commas and trimmed, so "1, 3" selects IDs 1 and 3 in table order.
		String[][] favourites = (String[][]) WSSender.getFavoriteNames("1, 3", "Biology").firstElement();
		assertArrayEquals(new String[][] { { "1", "Cell" }, { "3", "Enzyme" } }, favourites);
	}

	@Test
	public void anUnknownTableComesBackAsAnException() {
		// The service answers an unknown table with a SOAP fault, which the transport raises as
		// IOException.
		assertThrows(IOException.class, () -> WSSender.NameOftheDay("NoSuchTable"));
	}
}
