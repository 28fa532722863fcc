package com.galdarix.uhome.wash.businesslogic.washdevice;

import com.galdarix.uhome.wash.R;

/**
 * 这里主要是记录不同设备所对应的图片，文件的名称
 */
public class UpWashDeviceResId {

    /**
     * Each constant holds an id that the build generates for a drawable (the smart model's for a raw
     * file), and such ids can change between builds. Compare these values at run time rather than
     * storing the numbers, and keep each constant's name in step with the resource it points to.
     */
    public static final int BOLUNDIANSHANG_EB70BZU11S                   = R.drawable.bolundianshang_eb70bzu11swhite;

    public static final int BOLUNDIANSHANG_EB70ZU11W                    = R.drawable.bolundianshang_eb70zu11wwhite;

    public static final int BOLUNDIANSHANG_EB75ZU11W                    = R.drawable.bolundianshang_eb75zu11wwhite;

    public static final int BOLUNDIANSHANG_EB80BZU11S                   = R.drawable.bolundianshang_eb80bzu11swhite;

    public static final int BOLUNDIANSHANG_ES70ZU11                     = R.drawable.bolundianshang_es70zu11whiteand;

    public static final int BOLUNDIANSHANG_ES75BZU11S                   = R.drawable.bolundianshang_es75bzu11swhite;

    public static final int FUSHI_XQGH100_HBF1427UF                     = R.drawable.fushi_xqgh100_hbf1427uf_softgray_3d;

    public static final int MIANQINGXI_EMS85BZU128W                     = R.drawable.mianqingxi_ems85bzu128wwhite;

    public static final int MIANQINGXI_MS100_BYD1528U1                  = R.drawable.mianqingxi_ms100_byd1528u1_softgray_3d;

    public static final int MIANQINGXI_MS80_BYD1528U1                   = R.drawable.mianqingxi_ms80_byd1528u1_softgray_3d;

    public static final int MIANQINGXI_MS85_BZ1528U1                    = R.drawable.mianqingxi_ms85_bz1528u1_softgray_3d;

    public static final int OUKA_C1_HDU75                               = R.drawable.ouka_c1_hdu75pearlwhite;

    public static final int OUSHANG_C1_HDU75                            = R.drawable.oushang_c1_hdu75pearlwhite;

    public static final int OUSHANG_C1_HDU85                            = R.drawable.oushang_c1_hdu85pearlwhite_3d;

    public static final int SHUANGGUNTONG_C8_U12                        = R.drawable.shuang_guntong_c8_u12whitegray;

    public static final int SHUANGGUNTONG_C8_U12_SMART_MODEL            = R.raw.smart_model_111c120024000810050100218000880000000000000000000000000000000000;
}
