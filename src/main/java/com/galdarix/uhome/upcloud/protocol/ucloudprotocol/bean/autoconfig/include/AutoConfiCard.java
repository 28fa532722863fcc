/*
 * Holds one card's text fields, three integer counters, a flag for whether the user already has
 * the card, and the washing programmes the card carries. The full constructor copies every
 * argument into the public field of the same name. The empty constructor leaves the strings and
 * the list null, the counters at 0 and the flag false.
 */
package com.galdarix.uhome.upcloud.protocol.ucloudprotocol.bean.autoconfig.include;

import com.galdarix.uhome.upcloud.protocol.ucloudprotocol.bean.base.BaseBean;

import java.util.List;

/**
 * 自动配行卡
 *
 */
public class AutoConfiCard extends BaseBean {
	
	/**
	 * Serialization version id; changing it stops instances serialized under the old value from
	 * being read back.
	 */
	private static final long serialVersionUID = 1L;
	public String cardId;
	public String cardName;
	public String cardImage;
	public String cardType;
	public String cardDesc;
	public String cardAdvice;
	public String cardStatus;
	public int cardWashingCount;
	public int cardDownloadCount;
	public int cardWashingTime;
	public boolean cardExistForUser;
	
	public List<WashingMachineProgramme> program;

	public AutoConfiCard() {
	}

	public AutoConfiCard(
			String cardId,
			String cardName,
			String cardImage,
			String cardType,
			String cardDesc,
			String cardAdvice,
			String cardStatus,
			int cardWashingCount,
			int cardDownloadCount,
			int cardWashingTime,
			boolean cardExistForUser,
			List<WashingMachineProgramme> program) {
		
		this.cardId = cardId;
		this.cardName = cardName;
		this.cardImage = cardImage;
		this.cardType = cardType;
		this.cardDesc = cardDesc;
		this.cardAdvice = cardAdvice;
		this.cardStatus = cardStatus;
		this.cardWashingCount = cardWashingCount;
		this.cardDownloadCount = cardDownloadCount;
		this.cardWashingTime = cardWashingTime;
		this.cardExistForUser = cardExistForUser;
		this.program = program;
	}

	/**
	 * The label comes from getSimpleName, so it follows any rename of the class. The programme
	 * list prints through each programme's own toString, or as null when it is unset.
	 */
	@Override
	public String toString() {
		return AutoConfiCard.class.getSimpleName()
				+ " [cardId=" + cardId
				+ ", cardName=" + cardName
				+ ", cardImage=" + cardImage
				+ ", cardType=" + cardType
				+ ", cardDesc=" + cardDesc
				+ ", cardAdvice=" + cardAdvice
				+ ", cardStatus=" + cardStatus
				+ ", cardWashingCount=" + cardWashingCount
				+ ", cardDownloadCount=" + cardDownloadCount
				+ ", cardWashingTime=" + cardWashingTime
				+ ", cardExistForUser=" + cardExistForUser+ ", program="
				+ (program == null ? null+"" : program.toString())
				+ "]";
	}
	
}
