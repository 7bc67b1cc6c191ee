/*
 * Holds the SOAP action URIs and the matching method names for the dictionary web service, whose
 * actions share the prefix in NAMESPACE, plus the service endpoint. serverUrl comes from the
 * serverUrl system property, falling back to a fixed default, and SplashScreen also uses it to
 * prefix image paths.
 */
package com.VA.Allin1Dic;

public class WSConstants {

	static final String SOAP_ACTIONGETNAME = "http://tempuri.org/GetName";
	static final String SOAP_ACTIONGETDICTIONARY = "http://tempuri.org/GetDictionaryList";
	static final String SOAP_ACTIONGETDETAILS = "http://tempuri.org/GetDetails";
	static final String SOAP_ACTIONPACKAGE = "http://tempuri.org/GetPackage";
	static final String SOAP_ACTIONFeelingLucky = "http://tempuri.org/FeelingLucky";
	static final String SOAP_ACTIONGETTABLE = "http://tempuri.org/NameOftheDay";
	static final String SOAP_ACTIONFavoriteNames = "http://tempuri.org/FavoriteNames";
	static final String SOAP_ACTIONSearchName = "http://tempuri.org/SearchName";

	// Method names
	static final String METHOD_NAMEGETNAME = "GetName";
	static final String METHOD_NAMEGETDICTIONARY = "GetDictionaryList";
	static final String METHOD_NAMEGETDETAILS = "GetDetails";
	static final String METHOD_ACTIONPACKAGE = "GetPackage";
	static final String METHOD_NAMEFeelingLucky = "FeelingLucky";
	static final String METHOD_NAMEGETTABLE = "NameOftheDay";
	static final String METHOD_NAMEFavoriteNames = "FavoriteNames";
	static final String METHOD_NAMESearchName = "SearchName";

	// URLFORWEBSERVICE
	public static String serverUrl = System.getProperty("serverUrl", "http://www.dictionary-server.example");
	public static String mobileUrl = "AllinoneDictionary.asmx";
	/**
	 * Built once when the class initializes, so a later change to serverUrl does not update wsUrl.
	 */
	public static String wsUrl = serverUrl + "/" + mobileUrl;
	public static String NAMESPACE = "http://tempuri.org/";

}
