/*
 * Pairs an upload url with an Android Bitmap for the user's icon. Both are set by the constructor
 * or assigned directly, and toString prints the url and the bitmap.
 */
package com.galdarix.uhome.upcloud.protocol.ucloudprotocol.bean.commonapi.request;

import android.graphics.Bitmap;

import com.galdarix.uhome.upcloud.protocol.ucloudprotocol.bean.base.BaseRequest;

/** 
 * @ClassName: UploadUserIconBeanRequest
 * @Description: 上传用户头像封装类
 *
 */
public class UploadUserIconBeanRequest extends BaseRequest {

  private static final long serialVersionUID = 1L;

  /** 上传路径 */
  public String url;

  /** 上传图片 */
  public Bitmap image;

  /** 
   * <p>Description: 上传用户头像封装类</p>
   */ 
  public UploadUserIconBeanRequest() {

    super();

  }

  /** 
   * <p>Description: 上传用户头像封装类</p>
   *
   * @param url
   * @param image
   */
  public UploadUserIconBeanRequest(String url, Bitmap image) {

    super();

    this.url = url;

    this.image = image;

  }

  @Override
  public String toString() {

    // The bitmap is concatenated directly, so its own toString supplies the text. A null image
    // prints as image=null.
    return UploadUserIconBeanRequest.class.getSimpleName() + " [url=" + url + ", image=" + image + "]";

  }

}
