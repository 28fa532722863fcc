/*
 * UI result for a resource upload request; the constructor sets the resource Id, upload URI and
 * quota once, and they are exposed as public fields.
 */
package com.galdarix.uhome.wash.businesslogic.result;

/**
 * 申请上传资源的结果：资源Id、上传地址和配额
 */
public class UIApplyResourceResult extends UIBaseResult {

	private static final long serialVersionUID = 1L;
	public String resId;
	public String uri;
	public long quota;

	public UIApplyResourceResult(String resId, String uri, long quota) {
		super();
		this.resId = resId;
		this.uri = uri;
		this.quota = quota;
	}

	@Override
	public String toString() {
		// Also prints retCode and retInfo inherited from UIBaseResult.
		return UIApplyResourceResult.class.getSimpleName() + " [retCode=" + retCode + ", retInfo=" + retInfo + ", resId="
				+ resId + ", uri=" + uri + ", quota=" + quota + "]";
	}
}
