/*
 * Builds SOAP requests for a dictionary web service with ksoap2 and turns each reply into a
 * Vector. Each public static method names one operation under WSConstants.NAMESPACE and adds its
 * arguments as named properties. It sends the request through a private helper that posts to
 * WSConstants.wsUrl and then hands the reply to a matching WSResponseParser method. Every call
 * builds its own envelope and transport, so requests share no connection state. Transport errors
 * and failed response casts reach the caller as exceptions.
 */
package com.VA.Allin1Dic;

import android.util.Log;

import java.io.IOException;
import java.util.Vector;

import javax.xml.parsers.DocumentBuilderFactory;

import org.ksoap2.SoapEnvelope;
import org.ksoap2.serialization.SoapObject;
import org.ksoap2.serialization.SoapPrimitive;
import org.ksoap2.serialization.SoapSerializationEnvelope;
import org.ksoap2.transport.HttpTransportSE;

public class WSSender {
	/**
	 * Static, so one value is shared by every caller in the process rather than kept per request.
	 */
	public static String	errorMessage	= "";
	DocumentBuilderFactory	dbf				= DocumentBuilderFactory.newInstance();

	public static String geterrorMessage() {
		return errorMessage;
	}

	public static void setErrorMessage(String errorMessage) {
		WSSender.errorMessage = errorMessage;
	}

	/**
	 * Function for make request for the dictionary list
	 * 
	 * @return Vector
	 * @throws IOException
	 * @throws Exception
	 */

	public static Vector getDictionaryList() throws IOException, Exception {

		SoapObject req = new SoapObject(WSConstants.NAMESPACE, WSConstants.METHOD_NAMEGETDICTIONARY);
		// The SOAP action is the namespace plus the operation name. If either changes on the
		// service side, both constants in WSConstants must change together.
		SoapObject rsp = send(req, WSConstants.SOAP_ACTIONGETDICTIONARY);
		return WSResponseParser.parseDictionaryList(rsp);
	}

	/**
	 * Function for make request for the name of the day
	 * 
	 * @return Vector
	 * @throws IOException
	 * @throws Exception
	 */

	public static Vector NameOftheDay(final String sTableName) throws IOException, Exception {
		SoapObject req = new SoapObject(WSConstants.NAMESPACE, WSConstants.METHOD_NAMEGETTABLE);
		// Property names become element names in the request body, so case must match the
		// service's parameter exactly; this operation uses "TableName" while later ones use
		// "tableName".
		req.addProperty("TableName", sTableName);
		SoapObject rsp = send(req, WSConstants.SOAP_ACTIONGETTABLE);
		return WSResponseParser.getDescription(rsp);
	}

	/**
	 * The paging bounds are passed as strings, not numbers, and the four properties go out in the
	 * order they are added.
	 */
	public static Vector getname(String letter, String GETSTART, String GETEND, String tableName) throws IOException, Exception {

		SoapObject req = new SoapObject(WSConstants.NAMESPACE, WSConstants.METHOD_NAMEGETNAME);
		req.addProperty("letter", letter);
		req.addProperty("start", GETSTART);
		req.addProperty("end", GETEND);
		req.addProperty("tableName", tableName);

		SoapObject rsp = send(req, WSConstants.SOAP_ACTIONGETNAME);
		return WSResponseParser.getname(rsp);
	}

	public static Vector getdetails(String id, String tableName) throws IOException, Exception {

		SoapObject req = new SoapObject(WSConstants.NAMESPACE, WSConstants.METHOD_NAMEGETDETAILS);
		req.addProperty("id", id);
		req.addProperty("tableName", tableName);
		SoapObject rsp = send(req, WSConstants.SOAP_ACTIONGETDETAILS);
		return WSResponseParser.getdetails(rsp);
	}

	public static Vector GetPackage(String appname) throws IOException, Exception {

		SoapObject req = new SoapObject(WSConstants.NAMESPACE, WSConstants.METHOD_ACTIONPACKAGE);
		req.addProperty("appname", appname);

		// send1 builds the same SOAP 1.1, .NET-style envelope as send, so this request is
		// serialized the same way as the others.
		SoapObject rsp = send1(req, WSConstants.SOAP_ACTIONPACKAGE);
		return WSResponseParser.getpackage(rsp);
	}

	public static Vector getSearchname(String name, String strMeaning, String tableName) throws IOException, Exception {
		SoapObject req = new SoapObject(WSConstants.NAMESPACE, WSConstants.METHOD_NAMESearchName);
		req.addProperty("Name", name);
		req.addProperty("Meaning", strMeaning);
		req.addProperty("tableName", tableName);

		SoapObject rsp = send(req, WSConstants.SOAP_ACTIONSearchName);
		return WSResponseParser.getSearchname(rsp);

	}

	public static Vector getFeelingLucky(String name, String meaning, String tablename) throws IOException, Exception {
		SoapObject req = new SoapObject(WSConstants.NAMESPACE, WSConstants.METHOD_NAMEFeelingLucky);
		req.addProperty("Name", name);
		req.addProperty("Meaning", meaning);
		req.addProperty("tableName", tablename);

		SoapObject rsp = send(req, WSConstants.SOAP_ACTIONFeelingLucky);
		// The reply is parsed with the search parser, so this operation's response must have the
		// same shape as the search response.
		return WSResponseParser.getSearchname(rsp);
	}

	/**
	 * All IDs travel in one string property; this method does not join, split or check them.
	 */
	public static Vector getFavoriteNames(String ids, String tableName) throws IOException, Exception {
		SoapObject req = new SoapObject(WSConstants.NAMESPACE, WSConstants.METHOD_NAMEFavoriteNames);
		req.addProperty("IDs", ids);
		req.addProperty("tableName", tableName);

		SoapObject rsp = send(req, WSConstants.SOAP_ACTIONFavoriteNames);
		return WSResponseParser.getSearchname(rsp);
	}

	/**
	 * This function is used to send WS Request
	 * 
	 * @param req
	 *            the request object
	 * @param action
	 *            the SOAP action
	 * @return org.ksoap2.serialization.SoapPrimitive
	 * @throws IOException
	 * @throws Exception
	 */
	private static SoapPrimitive sendprimitive(SoapObject req, String action) throws IOException, Exception {
		// Unlike send, this leaves dotNet unset and casts the reply to SoapPrimitive, so it suits
		// only operations that return a single scalar. A complex reply throws ClassCastException
		// before the value is logged under the "myApp" tag.
		SoapSerializationEnvelope envelope = new SoapSerializationEnvelope(SoapEnvelope.VER11);
		envelope.setOutputSoapObject(req);
		HttpTransportSE androidHttpTransport = new HttpTransportSE(WSConstants.wsUrl);
		androidHttpTransport.call(action, envelope);
		SoapPrimitive p = (SoapPrimitive) envelope.getResponse();
		Log.i("myApp", p.toString());
		return p;
	}

	private static SoapObject send(SoapObject req, String action) throws IOException, Exception {

		SoapSerializationEnvelope envelope = new SoapSerializationEnvelope(SoapEnvelope.VER11);
		// Makes ksoap2 write parameters in the namespace-qualified form that .NET services expect;
		// without it, such services may read the parameters as empty.
		envelope.dotNet = true;
		envelope.setOutputSoapObject(req);
		HttpTransportSE androidHttpTransport = new HttpTransportSE(WSConstants.wsUrl);
		androidHttpTransport.call(action, envelope);

		// getResponse yields the first element of the reply body; if the service returns a scalar
		// instead of a structure, this cast throws ClassCastException.
		return (SoapObject) envelope.getResponse();

	}

	private static SoapObject send1(SoapObject req, String action) throws IOException, Exception {

		SoapSerializationEnvelope envelope = new SoapSerializationEnvelope(SoapEnvelope.VER11);
		envelope.dotNet = true;
		envelope.setOutputSoapObject(req);
		HttpTransportSE androidHttpTransport = new HttpTransportSE(WSConstants.wsUrl);
		androidHttpTransport.call(action, envelope);

		return (SoapObject) envelope.getResponse();

	}

	private static SoapObject sendVer12(SoapObject req, String action) throws IOException, Exception {

		// Same as send except for the SOAP 1.2 envelope, which changes the envelope namespace and
		// the HTTP content type while the action string is passed unchanged.
		SoapSerializationEnvelope envelope = new SoapSerializationEnvelope(SoapEnvelope.VER12);
		envelope.dotNet = true;
		envelope.setOutputSoapObject(req);
		HttpTransportSE androidHttpTransport = new HttpTransportSE(WSConstants.wsUrl);
		androidHttpTransport.call(action, envelope);

		return (SoapObject) envelope.getResponse();
	}

	/**
	 * Only constructs an instance, which creates the per-instance DocumentBuilderFactory; no
	 * request is sent.
	 */
	public static void main(String[] args) {
		new WSSender();
	}
}
