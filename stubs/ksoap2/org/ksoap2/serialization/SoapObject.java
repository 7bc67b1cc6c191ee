// Stand-in for ksoap2's SoapObject, which no registry here serves: only the members that the app
// calls, written from its callers.
package org.ksoap2.serialization;

import java.util.ArrayList;
import java.util.List;

/**
 * A named element holding ordered, named properties: the request's parameters, or a reply
 * element with child elements.
 */
public class SoapObject {
	private final String namespace;
	private final String name;
	private final List<String> keys = new ArrayList<String>();
	private final List<Object> values = new ArrayList<Object>();

	public SoapObject(String namespace, String name) {
		this.namespace = namespace;
		this.name = name;
	}

	public String getNamespace() {
		return namespace;
	}

	public String getName() {
		return name;
	}

	public SoapObject addProperty(String key, Object value) {
		keys.add(key);
		values.add(value);
		return this;
	}

	public int getPropertyCount() {
		return values.size();
	}

	public Object getProperty(int index) {
		return values.get(index);
	}

	public String getPropertyName(int index) {
		return keys.get(index);
	}

	/** Throws RuntimeException when no property has this name. */
	public Object getProperty(String key) {
		int index = keys.indexOf(key);
		if (index < 0) {
			throw new RuntimeException("illegal property: " + key);
		}
		return values.get(index);
	}

	/** Prints as name{key=value; key=value; }, so an empty element prints "anyType{}". */
	@Override
	public String toString() {
		StringBuilder sb = new StringBuilder(name).append('{');
		for (int i = 0; i < keys.size(); i++) {
			sb.append(keys.get(i)).append('=').append(values.get(i)).append("; ");
		}
		return sb.append('}').toString();
	}
}
