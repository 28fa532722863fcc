/*
 * Pairs an upload url with the java.io.File to send. Both are set by the constructor or the public
 * fields, and toString prints the url and the file's name.
 */
package com.galdarix.uhome.upcloud.protocol.ucloudprotocol.bean.commonapi.request;

import com.galdarix.uhome.upcloud.protocol.ucloudprotocol.bean.base.BaseRequest;

import java.io.File;

/** 
 * @ClassName: UploadFileBeanRequest
 * @Description: 上传文件
 *
 */
public class UploadFileBeanRequest extends BaseRequest {

  private static final long serialVersionUID = 1L;
  
  /** 上传路径 */
  public String url;

  /** 上传文件 */
  public File file;

  /** 
   * <p>Description: 上传文件</p>
   */ 
  public UploadFileBeanRequest() {

    super();

  }

  /** 
   * <p>Description: 上传文件</p>
   *
   * @param url
   * @param file
   */ 
  public UploadFileBeanRequest(String url, File file) {

    super();

    this.url = url;

    this.file = file;

  }

  @Override
  public String toString() {

    // Only file.getName() is printed, so /tmp/a/b.png appears as file=b.png. A null file prints as
    // null.
    return UploadFileBeanRequest.class.getSimpleName()+" [url=" + url + "," + "file=" + (file == null ? null:file.getName())
        + "]";

  }

}
