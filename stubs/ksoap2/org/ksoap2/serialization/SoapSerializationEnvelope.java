// Stand-in for ksoap2's SoapSerializationEnvelope, which no registry here serves: only the members
// that the app calls, written from its callers.
package org.ksoap2.serialization;

import org.ksoap2.SoapEnvelope;

/**
 * Carries a SoapObject request out and the parsed reply back.
 */
public class SoapSerializationEnvelope extends SoapEnvelope {
	/** With .NET encoding the parameters sit in the request's namespace. */
	public boolean dotNet;

	public SoapSerializationEnvelope(int version) {
		super(version);
	}

	public void setOutputSoapObject(Object soapObject) {
		bodyOut = soapObject;
	}

	/** The first child of the response element (the ...Result element), or null if it has none. */
	public Object getResponse() {
		SoapObject response = (SoapObject) bodyIn;
		return response == null || response.getPropertyCount() == 0 ? null : response.getProperty(0);
	}
}
