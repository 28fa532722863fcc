/*
 * Looks up a string resource by its name and falls back to returning the name itself when no such
 * resource can be read.
 */
package com.galdarix.uhome.wash.helper.ctrl;

import android.content.Context;
import android.content.res.Resources;

public class ResourceHelper	{
/**
 * 通过key获取value值，如不存在则把key直接返回给客户
 * @param con
 * @param key
 * @return
 */
	public static String getStringByName(Context con, String key)	{
		String retStr = key;
		if(con != null)	{
			Resources res = con.getResources();
			if(res != null)	{
				try	{
					int resId = res.getIdentifier(key, "string", con.getPackageName());
					// getIdentifier returns 0 for an unknown name, so retStr keeps the key.
					if(resId > 0)	{
						retStr = res.getString(resId);
					}
				}
				catch(Resources.NotFoundException e)	{
					retStr = key;
				}
				catch(Exception e)	{
				}
			}
		}
		return retStr;
	}
}
