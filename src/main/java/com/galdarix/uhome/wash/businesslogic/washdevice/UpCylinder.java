/*
 * Holds one drum's fixed description alongside its mutable live state. The fixed part is the id,
 * the name and the available wash programs, mapped from JSON by Gson field names. The live part is
 * the selected program, the remaining time, the running status and the post-wash dry and shake
 * settings. Selecting a program keeps a clone of it, and getProgramTime hands that clone to the
 * current program to get the total time. Lookups scan the program list and return the first match
 * or null, and the running status decides which segments of the selected program are editable.
 */
package com.galdarix.uhome.wash.businesslogic.washdevice;

import android.text.TextUtils;

import com.google.gson.annotations.SerializedName;
import com.galdarix.uhome.wash.businesslogic.washdevice.enumeration.UpDryAfterWashingStatus;
import com.galdarix.uhome.wash.businesslogic.washdevice.enumeration.UpShakeAfterWashingStatus;
import com.galdarix.uhome.wash.businesslogic.washdevice.enumeration.UpWashProgramId;
import com.galdarix.uhome.wash.businesslogic.washdevice.enumeration.UpWashRunningStatus;

import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public class UpCylinder {

	@SerializedName("cylinderNo")
	private final String id;

	@SerializedName("cylinderName")
	private final String name;

	@SerializedName("prgramList")
	private final List<UpWashProgram> washProgramList;

	//当前工作状态
	private UpWashProgram washProgram;
	/**
	 * Snapshot taken when a program is selected, so later changes to washProgram can be measured
	 * against it.
	 */
	private UpWashProgram originWashProgram;
	/**
	 * The hour and minute parts are stored exactly as given, with no conversion between them.
	 */
	private long remainingTimeForMinute;
	private long remainingTimeForHour;
	/**
	 * A new cylinder reads as standby with drying and shaking off until the setters change them.
	 */
	private UpWashRunningStatus washRunningStatus = UpWashRunningStatus.WASH_STANDBY;
	private UpDryAfterWashingStatus dryAfterWashingStatus = UpDryAfterWashingStatus.OFF;
	private UpShakeAfterWashingStatus shakeAfterWashingStatus = UpShakeAfterWashingStatus.OFF;
	private boolean running;

	public UpCylinder( String id, String name, List<UpWashProgram> washProgramList ) {
		this.id = id;
		this.name = name;
		this.washProgramList = washProgramList;
	}

	public UpWashProgram getWashProgram() {
		return washProgram;
	}

	public void setWashProgram( UpWashProgram washProgram ) {
		this.washProgram = washProgram;
		// Setting null clears the current program but keeps the earlier snapshot in
		// originWashProgram.
		if ( washProgram != null ) {
			originWashProgram = washProgram.clone();
		}
	}

	public long getRemainingTimeForMinute() {
		return remainingTimeForMinute;
	}

	public void setRemainingTimeForMinute( long remainingTimeForMinute ) {
		this.remainingTimeForMinute = remainingTimeForMinute;
	}

	public long getRemainingTimeForHour() {
		return remainingTimeForHour;
	}

	public void setRemainingTimeForHour( long remainingTimeForHour ) {
		this.remainingTimeForHour = remainingTimeForHour;
	}

	public UpWashRunningStatus getWashRunningStatus() {
		return washRunningStatus;
	}

	public void setWashRunningStatus( UpWashRunningStatus washRunningStatus ) {
		this.washRunningStatus = washRunningStatus;
	}

	public UpDryAfterWashingStatus getDryAfterWashingStatus() {
		return dryAfterWashingStatus;
	}

	public void setDryAfterWashingStatus( UpDryAfterWashingStatus dryAfterWashingStatus ) {
		this.dryAfterWashingStatus = dryAfterWashingStatus;
	}

	public UpShakeAfterWashingStatus getShakeAfterWashingStatus() {
		return shakeAfterWashingStatus;
	}

	public void setShakeAfterWashingStatus( UpShakeAfterWashingStatus shakeAfterWashingStatus ) {
		this.shakeAfterWashingStatus = shakeAfterWashingStatus;
	}

	public boolean isRunning() {
		return running;
	}

	public void setRunning( boolean running ) {
		this.running = running;
	}

	/************************************************* 静态属性 *****************************************************/
	public String getId() {
		return id;
	}

	public String getName() {
		return name;
	}

	public List<UpWashProgram> getWashProgramList() {
		// Returns the list itself, so any change a caller makes affects later lookups.
		return washProgramList;
	}

	/**
	 * 根据编码查找洗涤程序
	 * @param code  洗涤程序的编码
	 */
	public UpWashProgram findProgramByCode( String code ) {
		// The code must be non-null because equals is called on it. The first program whose code
		// matches wins.
		UpWashProgram program;
		Iterator<UpWashProgram> iterator = washProgramList.iterator();
		while ( iterator.hasNext() ) {
			program = iterator.next();
			if ( code.equals( program.getCode() ) ) {
				return program;
			}
		}
		return null;
	}

	/**
	 * 根据id查找洗涤程序，而不是根据洗涤程序的名称！
	 */
	public UpWashProgram findProgramById( UpWashProgramId id ) {
		UpWashProgram program;
		Iterator<UpWashProgram> iterator = washProgramList.iterator();
		while ( iterator.hasNext() ) {
			program = iterator.next();
			// Compares with ==, so it matches by identity, which for enum constants means the same
			// constant.
			if ( id == program.getId() ) {
				return program;
			}
		}
		return null;
	}

	/**
	 * 根据名称查找洗涤程序
	 * @param name 洗涤程序的名称
	 */
	public UpWashProgram findProgramByName( String name ) {
		UpWashProgram program;
		Iterator<UpWashProgram> iterator = washProgramList.iterator();
		while ( iterator.hasNext() ) {
			program = iterator.next();
			// A null or empty name never matches, so such a lookup returns null even if a program
			// has an empty name.
			if ( !TextUtils.isEmpty( name ) && name.equals( program.getName() ) ) {
				return program;
			}
		}
		return null;
	}

	/**
	 * 用于控制应该展示哪些可编辑的段
	 */
	public Map<UpWashSegment, String> getCurrentProgramEditableSegmentList() {
		// Keys are segment objects and values are their current values, and the HashMap keeps no
		// order.
		Map<UpWashSegment, String> editableSegmentList = new HashMap<>();
		UpWashProgram currentProgram = getWashProgram();
		if( currentProgram != null ) {
			List<UpWashSegment> segmentList = currentProgram.getSegmentList();
			if ( segmentList != null && segmentList.size() > 0 ) {
				// Each of the four phase statuses selects the segments flagged for that phase; for
				// example, during WASH_RINSE only segments whose isSupportRinsing is true are
				// included. Any other status yields an empty map, as does a missing program or an
				// empty segment list.
				switch ( getWashRunningStatus() ) {
					case WASH_SOAK://浸泡段
						for ( UpWashSegment segment : segmentList ) {
							if ( segment.isSupportSoak() ) {
								editableSegmentList.put( segment, segment.getValue() );
							}
						}
						break;
					case WASHING://洗涤段
						for ( UpWashSegment segment : segmentList ) {
							if ( segment.isSupportWashing() ) {
								editableSegmentList.put( segment, segment.getValue() );
							}
						}
						break;
					case WASH_RINSE://漂洗段
						for ( UpWashSegment segment : segmentList ) {
							if ( segment.isSupportRinsing() ) {
								editableSegmentList.put( segment, segment.getValue() );
							}
						}
						break;
					case WASH_DEHYRATION://脱水段
						for ( UpWashSegment segment : segmentList ) {
							if ( segment.isSupportDewater() ) {
								editableSegmentList.put( segment, segment.getValue() );
							}
						}
						break;
					default:
						break;
				}
			}
		}
		return editableSegmentList;
	}

	/**
	 * @return 程序的总时间
	 */
	public long getProgramTime() {
		// Requires a selected program, since washProgram is dereferenced here. The program does
		// the calculation, given the snapshot taken at selection.
		return this.washProgram.getProgramTime( originWashProgram );
	}

	@Override
	public String toString() {
		// Shows the selected program's name, code and id, or null if none is selected. The
		// washCardStr label is followed by no value.
		String washProgramStr = washProgram == null ? "null" :
				"\n" +
						" washProgram.getName() = " + washProgram.getName() + "\n" +
						" washProgram.getCode() = " + washProgram.getCode() + "\n" +
						" washProgram.getId() = " + washProgram.getId();
		return "UpCylinder:" + "\n" +
				" id = " + id + "\n" +
				" name = " + name + "\n" +
				" washProgram \uFF1A " + washProgramStr + "\n" +
				" washCardStr \uFF1A " + "\n" +
				" remainingTimeForMinute = " + remainingTimeForMinute + "\n" +
				" remainingTimeForHour = " + remainingTimeForHour + "\n" +
				" washRunningStatus = " + washRunningStatus + "\n" +
				" dryAfterWashingStatus = " + dryAfterWashingStatus + "\n" +
				" shakeAfterWashingStatus = " + shakeAfterWashingStatus + "\n" +
				" running = " + running;
	}
}
