// authlib stand-in.
package com.mojang.authlib.properties;
public class Property {
	private final String value;
	/**
	 * Drops name and signature, which authlib keeps.
	 */
	public Property(String name, String value, String signature) { this.value = value; }
	public String toString() { return value; }
}
