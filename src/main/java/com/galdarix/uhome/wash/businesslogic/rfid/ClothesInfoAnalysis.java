/*
 * Decodes clothing attributes from an RFID tag read. analysisData copies three 16-bit words from
 * RfidResultInfo into fields, rebuilds them into one 48-bit value in clothInfo, then slices that
 * value into material, color, style, spec and brand. The instance is a shared singleton, and the
 * five getClo getters read whatever clothInfo the last analysisData call left, returning 0 before
 * any call.
 */
package com.galdarix.uhome.wash.businesslogic.rfid;

import com.galdarix.uhome.wash.businesslogic.model.RfidResultInfo;
import com.galdarix.uhome.wash.log.L;

/**
 * RFID数据解析
 */
public class ClothesInfoAnalysis {

    private static ClothesInfoAnalysis instance;
    private static final String TAG = ClothesInfoAnalysis.class.getSimpleName();
    /**
     * Raw words from the last tag; only their low 16 bits are used when building clothInfo.
     */
    private long low;
    private long mid;
    private long high;
    /**
     * Packed 48-bit attribute value rebuilt from low, mid and high; it persists between calls and
     * backs the single-field getters.
     */
    private long clothInfo;

    public static ClothesInfoAnalysis getInstance() {
        if (instance == null) {
            synchronized (ClothesInfoAnalysis.class) {
                instance = new ClothesInfoAnalysis();
            }
        }
        return instance;
    }

    private ClothesInfoAnalysis() {

    }

    /**
     * 解析数据
     *
     * @param cloInfo 原始数据
     * @return 解析后数据
     */
    public AnalysisClo analysisData(RfidResultInfo cloInfo) {

        low = cloInfo.getClothLow();
        mid = cloInfo.getClothMid();
        high = cloInfo.getClothHigh();
        L.i(TAG, "衣物ID：" + cloInfo.getClothSerialId() + "\n高字节：" + high
                + "\n中字节：" + mid + "\n低字节：" + low);
        // Must run before analysisClothInfo, which only reads clothInfo.
        handlerRfidResultInfo();
        return analysisClothInfo();
    }

    private void handlerRfidResultInfo() {

        // 低地址放的是LSB，转换成MSB
        clothInfo = low & 0xff;
        // Each word is split into its low byte then its high byte, and the six bytes are shifted
        // in order low, mid, high, so the first byte ends up most significant; e.g. low 0x0201,
        // mid 0x0403, high 0x0605 give 0x010203040506.
        clothInfo = (clothInfo << 8) + ((low & 0xff00) >> 8);
        clothInfo = (clothInfo << 8) + (mid & 0xff);
        clothInfo = (clothInfo << 8) + ((mid & 0xff00) >> 8);
        clothInfo = (clothInfo << 8) + (high & 0xff);
        clothInfo = (clothInfo << 8) + ((high & 0xff00) >> 8);
    }

    /**
     * Fields from the top down: material bits 44-47, color 39-43, style 33-38, spec 28-32, and
     * brand from bit 16 upward through the 0xcf mask. For clothInfo 0xA50000000000 the material is
     * 0xA (10) and the color is 01010 (10).
     */
    private AnalysisClo analysisClothInfo() {

        // 材质信息 unsigned 4bits
        long material = (clothInfo >> 44) & 0x0f;
        // 颜色信息 unsigned 5bits
        long color = (clothInfo >> 39) & 0x1f;
        // 款式信息 unsigned 6bits
        long style = (clothInfo >> 33) & 0x3f;
        // 规格信息 unsigned 5bits
        long spec = (clothInfo >> 28) & 0x1f;
        // 品牌信息
        long brand = (clothInfo >> 16) & 0xcf;

        AnalysisClo clo = new AnalysisClo(material, color, style, spec, brand);

        return clo;
    }

    /**
     * Same shift and mask as in analysisClothInfo, applied to the clothInfo kept from the last
     * decode; the other getters below follow the same pattern.
     */
    public long getCloMaterial() {

        // 材质信息 unsigned 4bits
        long material = (clothInfo >> 44) & 0x0f;
        return material;
    }

    public long getCloColor() {

        // 颜色信息 unsigned 5bits
        long color = (clothInfo >> 39) & 0x1f;
        return color;
    }

    public long getCloStyle() {

        // 款式信息 unsigned 6bits
        long style = (clothInfo >> 33) & 0x3f;
        return style;
    }

    public long getCloSpec() {

        // 规格信息 unsigned 5bits
        long spec = (clothInfo >> 28) & 0x1f;
        return spec;
    }

    public long getCloBrand() {

        // 品牌信息
        long brand = (clothInfo >> 16) & 0xcf;
        return brand;
    }

    /**
     * 衣物信息解析
     */
    public static class AnalysisClo {
        long material; // 材质信息
        long color; // 颜色信息
        long style; // 款式信息
        long spec; // 规格信息
        long brand; // 品牌信息

        public AnalysisClo(long material, long color, long style, long spec,
                           long brand) {
            this.material = material;
            this.color = color;
            this.style = style;
            this.spec = spec;
            this.brand = brand;
        }

        public long getMaterial() {
            return material;
        }

        public void setMaterial(int material) {
            this.material = material;
        }

        public long getColor() {
            return color;
        }

        public void setColor(int color) {
            this.color = color;
        }

        public long getStyle() {
            return style;
        }

        public void setStyle(int style) {
            this.style = style;
        }

        public long getSpec() {
            return spec;
        }

        public void setSpec(int spec) {
            this.spec = spec;
        }

        public long getBrand() {
            return brand;
        }

        public void setBrand(int brand) {
            this.brand = brand;
        }

        @Override
        public String toString() {
            return "AnalysisClo{" +
                    "material=" + material +
                    ", color=" + color +
                    ", style=" + style +
                    ", spec=" + spec +
                    ", brand=" + brand +
                    '}';
        }
    }
}
