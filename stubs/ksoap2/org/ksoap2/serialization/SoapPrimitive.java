// Stand-in for ksoap2's SoapPrimitive, which no registry here serves: only the members that the
// app calls, written from its callers.
package org.ksoap2.serialization;

/**
 * A reply element holding text; it prints as that text.
 */
public class SoapPrimitive {
	private final String value;

	public SoapPrimitive(String value) {
		this.value = value;
	}

	@Override
	public String toString() {
		return value;
	}
}
