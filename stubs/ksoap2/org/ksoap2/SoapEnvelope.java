// Stand-in for ksoap2's SoapEnvelope, which no registry here serves: only the members that the app
// calls, written from its callers.
package org.ksoap2;

/**
 * The SOAP version of a request, and the request and reply bodies it carries.
 */
public class SoapEnvelope {
	public static final int VER11 = 110;
	public static final int VER12 = 120;

	/** The request written into the Body. */
	public Object bodyOut;
	/** The reply read from the Body: a SoapObject for the response element. */
	public Object bodyIn;
	public int version;

	public SoapEnvelope(int version) {
		this.version = version;
	}
}
