package com.galdarix.user.center.util.NetWork;

import com.google.gson.Gson;

import org.apache.http.HttpEntity;
import org.apache.http.entity.StringEntity;

import java.io.UnsupportedEncodingException;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.HashMap;
import java.util.Map;

/*
 * Stand-in of the sign-in service SDK (see README, "Stand-ins"): turns a request's parameter object
 * into a JSON body or into form parameters.
 */
public class AsyncUtil {

    private AsyncUtil() {
    }

    /** The object as a UTF-8 JSON body. */
    public static HttpEntity getHttpEntry(Object parameterDo) throws UnsupportedEncodingException {
        return new StringEntity(new Gson().toJson(parameterDo), "UTF-8");
    }

    /**
     * The object's non-null values by name: a map as it is, else each getter's value (getClient_id
     * gives "client_id").
     */
    public static Map<String, String> toMap(Object parameterDo) throws InvocationTargetException, IllegalAccessException {
        Map<String, String> map = new HashMap<>();
        if (parameterDo instanceof Map) {
            for (Map.Entry<?, ?> e : ((Map<?, ?>) parameterDo).entrySet()) {
                if (e.getValue() != null) {
                    map.put(String.valueOf(e.getKey()), String.valueOf(e.getValue()));
                }
            }
        } else if (parameterDo != null) {
            for (Method m : parameterDo.getClass().getMethods()) {
                String n = m.getName();
                if (n.startsWith("get") && n.length() > 3 && m.getParameterTypes().length == 0 && !"getClass".equals(n)) {
                    Object v = m.invoke(parameterDo);
                    if (v != null) {
                        map.put(Character.toLowerCase(n.charAt(3)) + n.substring(4), String.valueOf(v));
                    }
                }
            }
        }
        return map;
    }
}
