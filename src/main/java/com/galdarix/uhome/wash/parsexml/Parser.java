/*
 * Contract for turning a stream into AlarmInformation objects and one object back into a string.
 */
package com.galdarix.uhome.wash.parsexml;

import com.galdarix.uhome.wash.model.AlarmInformation;

import java.io.InputStream;
import java.util.List;

public interface Parser {
	public List<AlarmInformation> parse(InputStream is) throws Exception;

	public String serialize(AlarmInformation alarm) throws Exception;
}
