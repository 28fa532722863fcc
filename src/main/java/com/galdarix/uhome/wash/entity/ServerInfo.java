/*
 * Holds the current login and server connection values in static fields, so every caller in the
 * process reads and writes one shared copy without creating an instance. Each value stays null
 * until its setter runs and keeps its last value until it is set again or the process ends.
 */
package com.galdarix.uhome.wash.entity;

import com.galdarix.uhome.wash.utils.log;

public class ServerInfo {
	private static String userId;
	private static String session;
	private static String ip;
	private static String port;
	private static String name;
	private static String username;
	private static String password;
	private static String phoneOrEmail;

	public static String getUserId() {
		return userId;
	}

	public static void setUserId(String userId) {
		ServerInfo.userId = userId;
	}

	public static String getSession() {
		return session;
	}

	public static String getUsername() {
		return username;
	}

	public static void setUsername(String username) {
		ServerInfo.username = username;
	}

	/**
	 * Logs only whether the old and the new session are non-null, before and after the assignment,
	 * so the session value itself never reaches the log.
	 */
	public static void setSession(String session) {
		log.i("ssssss haierlobby old session present = " + (ServerInfo.session != null));
		ServerInfo.session = session;
		log.i("ssssss haierlobby new session present = " + (ServerInfo.session != null));
	}

	public static String getIp() {
		return ip;
	}

	public static void setIp(String ip) {
		ServerInfo.ip = ip;
	}

	public static String getPort() {
		return port;
	}

	public static void setPort(String port) {
		ServerInfo.port = port;
	}

	public static String getName() {
		return name;
	}

	public static void setName(String name) {
		ServerInfo.name = name;
	}

	public static void setPassword(String password) {
		ServerInfo.password = password;
	}

	public static String getPassword() {
		return password;
	}

	public static void setPhoneOrEmail(String phoneOrEmail) {
		ServerInfo.phoneOrEmail = phoneOrEmail;
	}

	public static String getPhoneOrEmail() {
		return phoneOrEmail;
	}


}
