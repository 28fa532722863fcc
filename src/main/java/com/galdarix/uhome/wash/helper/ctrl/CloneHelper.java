/*
 * Deep-copies an object graph by serializing it into an in-memory byte array and reading it back,
 * so the result shares no mutable objects with the source. Both I/O and class-lookup failures come
 * back as unchecked RuntimeExceptions, and stream closing happens in finally whatever the outcome.
 */
package com.galdarix.uhome.wash.helper.ctrl;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;

public class CloneHelper {

	/** Deep-copies an object by serializing and deserializing it. */
	@SuppressWarnings("resource")
	public static Object clone(Object src) { 
		ByteArrayOutputStream byteOut = null;
		ObjectOutputStream objOut = null;
		ByteArrayInputStream byteIn = null;
		ObjectInputStream objIn = null;
		Object dest = null;
		try {
			byteOut = new ByteArrayOutputStream();
			objOut = new ObjectOutputStream(byteOut);
			// src and every object it reaches must be Serializable; otherwise
			// NotSerializableException, an IOException, is thrown and wrapped below. A null src
			// yields null.
			objOut.writeObject(src);
			byteIn = new ByteArrayInputStream(byteOut.toByteArray());
			objIn = new ObjectInputStream(byteIn);
			dest = objIn.readObject();
			return dest;
		} catch (IOException e) {
			// Wrapping the checked exceptions lets callers use clone without declaring IOException
			// or ClassNotFoundException.
			throw new RuntimeException("Clone Object failed in IO.", e);
		} catch (ClassNotFoundException e) {
			throw new RuntimeException("Class not found.", e);
		} finally {
			// A failure while closing is only printed, so it never replaces the returned copy or a
			// thrown exception.
			try {
				if (byteIn != null) {
					byteIn.close();
				}
				if (byteOut != null) {
					byteOut.close();
				}
				if (objOut != null) {
					objOut.close();
				}
				if (objIn != null) {
					objIn.close();
				}
			} catch (IOException e) {
				e.printStackTrace();
			}
		}
	}
}
