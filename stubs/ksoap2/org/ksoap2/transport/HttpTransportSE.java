// Stand-in for ksoap2's HttpTransportSE, which no registry here serves: only the members that the
// app calls, written from its callers.
package org.ksoap2.transport;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;

import javax.xml.parsers.DocumentBuilderFactory;

import org.ksoap2.SoapEnvelope;
import org.ksoap2.serialization.SoapObject;
import org.ksoap2.serialization.SoapPrimitive;
import org.ksoap2.serialization.SoapSerializationEnvelope;
import org.w3c.dom.Element;
import org.w3c.dom.Node;

/**
 * POSTs the envelope's request to a URL as a SOAP message and parses the reply into bodyIn.
 */
public class HttpTransportSE {
	private static final String SOAP11 = "http://schemas.xmlsoap.org/soap/envelope/";
	private static final String SOAP12 = "http://www.w3.org/2003/05/soap-envelope";

	private final String url;

	public HttpTransportSE(String url) {
		this.url = url;
	}

	/**
	 * Network errors and SOAP faults both come out as IOException.
	 */
	public void call(String soapAction, SoapEnvelope envelope) throws IOException {
		boolean ver12 = envelope.version == SoapEnvelope.VER12;
		byte[] request = write((SoapObject) envelope.bodyOut, ver12 ? SOAP12 : SOAP11,
				envelope instanceof SoapSerializationEnvelope && ((SoapSerializationEnvelope) envelope).dotNet)
				.getBytes("UTF-8");

		HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
		try {
			connection.setDoOutput(true);
			connection.setRequestMethod("POST");
			connection.setRequestProperty("SOAPAction", soapAction);
			connection.setRequestProperty("Content-Type", ver12
					? "application/soap+xml; charset=utf-8; action=\"" + soapAction + "\""
					: "text/xml; charset=utf-8");
			OutputStream out = connection.getOutputStream();
			out.write(request);
			out.close();
			int status = connection.getResponseCode();
			InputStream in = status >= 400 ? connection.getErrorStream() : connection.getInputStream();
			if (in == null) {
				throw new IOException("HTTP " + status);
			}
			envelope.bodyIn = read(readAll(in), status);
		} finally {
			connection.disconnect();
		}
	}

	private static String write(SoapObject request, String envelopeNamespace, boolean dotNet) {
		StringBuilder sb = new StringBuilder("<?xml version=\"1.0\" encoding=\"utf-8\"?>");
		sb.append("<soap:Envelope xmlns:soap=\"").append(envelopeNamespace).append("\"><soap:Body>");
		// With dotNet the request's namespace is the default one, so the parameters inherit it;
		// otherwise only the request element carries it, through a prefix.
		String element = dotNet ? request.getName() : "n0:" + request.getName();
		sb.append('<').append(element).append(dotNet ? " xmlns=\"" : " xmlns:n0=\"")
				.append(escape(request.getNamespace())).append("\">");
		for (int i = 0; i < request.getPropertyCount(); i++) {
			Object value = request.getProperty(i);
			String name = request.getPropertyName(i);
			sb.append('<').append(name).append('>').append(value == null ? "" : escape(value.toString()))
					.append("</").append(name).append('>');
		}
		return sb.append("</").append(element).append("></soap:Body></soap:Envelope>").toString();
	}

	private static String escape(String text) {
		return text.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;").replace("\"", "&quot;");
	}

	private static byte[] readAll(InputStream in) throws IOException {
		ByteArrayOutputStream bytes = new ByteArrayOutputStream();
		byte[] buffer = new byte[4096];
		for (int n; (n = in.read(buffer)) > 0;) {
			bytes.write(buffer, 0, n);
		}
		in.close();
		return bytes.toByteArray();
	}

	private static SoapObject read(byte[] reply, int status) throws IOException {
		Element root;
		try {
			DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();
			factory.setNamespaceAware(true);
			root = factory.newDocumentBuilder().parse(new ByteArrayInputStream(reply)).getDocumentElement();
		} catch (Exception e) {
			throw new IOException("HTTP " + status + ": the reply is not a SOAP message", e);
		}
		Element body = firstChild(root);
		while (body != null && !"Body".equals(body.getLocalName())) {
			body = nextSibling(body);
		}
		Element response = body == null ? null : firstChild(body);
		if (response == null) {
			throw new IOException("HTTP " + status + ": the reply has no response");
		}
		// Any Fault, matched by local name alone, becomes a plain IOException that carries only
		// its text. ksoap2 instead parses a fault into a SoapFault, itself an IOException
		// subclass, which keeps faultcode and faultstring as separate fields.
		if ("Fault".equals(response.getLocalName())) {
			throw new IOException("SOAP fault: " + response.getTextContent().trim());
		}
		SoapObject result = new SoapObject(response.getNamespaceURI(), response.getLocalName());
		for (Element child = firstChild(response); child != null; child = nextSibling(child)) {
			result.addProperty(child.getLocalName(), convert(child));
		}
		return result;
	}

	/**
	 * An element with child elements becomes an "anyType" SoapObject with a property per child;
	 * one holding text becomes a SoapPrimitive; an empty one an "anyType" SoapObject with none.
	 */
	private static Object convert(Element element) {
		Element child = firstChild(element);
		if (child == null && element.getTextContent().length() > 0) {
			return new SoapPrimitive(element.getTextContent());
		}
		SoapObject object = new SoapObject(element.getNamespaceURI(), "anyType");
		for (; child != null; child = nextSibling(child)) {
			object.addProperty(child.getLocalName(), convert(child));
		}
		return object;
	}

	private static Element firstChild(Node node) {
		return element(node.getFirstChild());
	}

	private static Element nextSibling(Node node) {
		return element(node.getNextSibling());
	}

	private static Element element(Node node) {
		while (node != null && node.getNodeType() != Node.ELEMENT_NODE) {
			node = node.getNextSibling();
		}
		return (Element) node;
	}
}
