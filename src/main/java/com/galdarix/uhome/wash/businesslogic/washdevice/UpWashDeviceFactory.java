/*
 * Turns a product key reported for a cloud device into the washing-machine model object that
 * handles it. generate overrides the creation hook of UpDeviceFactory and runs productKey through
 * a single if-else chain of exact string comparisons against literal keys. The first branch that
 * matches constructs its model class from the same protocol, cloud device and context, and returns
 * it. A key that matches no branch leaves the result null, which is logged as an error and
 * returned as is. The factory keeps no state between calls, so each recognised key produces a
 * fresh model object.
 */
package com.galdarix.uhome.wash.businesslogic.washdevice;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import com.galdarix.uhome.updevice.device.UpDevice;
import com.galdarix.uhome.updevice.device.UpDeviceFactory;
import com.galdarix.uhome.updevice.device.model.UpCloudDevice;
import com.galdarix.uhome.updevice.protocol.UpSdkProtocol;
import com.galdarix.uhome.wash.businesslogic.washdevice.model.doubledrum.C8HU12W1;
import com.galdarix.uhome.wash.businesslogic.washdevice.model.doubledrum.C8U12W1;
import com.galdarix.uhome.wash.businesslogic.washdevice.model.doubledrum.C8U12W3;
import com.galdarix.uhome.wash.businesslogic.washdevice.model.doubledrum.HighEndDoubleCylinder;
import com.galdarix.uhome.wash.businesslogic.washdevice.model.doublepulsator.FMS100B261U1;
import com.galdarix.uhome.wash.businesslogic.washdevice.model.doublepulsator.FQB100261U1;
import com.galdarix.uhome.wash.businesslogic.washdevice.model.singledrum.C1DU8G5;
import com.galdarix.uhome.wash.businesslogic.washdevice.model.singledrum.C1HDU12G5;
import com.galdarix.uhome.wash.businesslogic.washdevice.model.singledrum.C1HDU75G3;
import com.galdarix.uhome.wash.businesslogic.washdevice.model.singledrum.C1HDU75W3;
import com.galdarix.uhome.wash.businesslogic.washdevice.model.singledrum.C1HDU85;
import com.galdarix.uhome.wash.businesslogic.washdevice.model.singledrum.C1HDU8G5;
import com.galdarix.uhome.wash.businesslogic.washdevice.model.singledrum.C1HDUS10G5;
import com.galdarix.uhome.wash.businesslogic.washdevice.model.singledrum.C1HU10G3;
import com.galdarix.uhome.wash.businesslogic.washdevice.model.singledrum.C1U10G3;
import com.galdarix.uhome.wash.businesslogic.washdevice.model.singledrum.EG8012BX39WU1;
import com.galdarix.uhome.wash.businesslogic.washdevice.model.singledrum.EG8014BDXLU88;
import com.galdarix.uhome.wash.businesslogic.washdevice.model.singledrum.EG8014BX39SU1;
import com.galdarix.uhome.wash.businesslogic.washdevice.model.singledrum.GDNE8686U1;
import com.galdarix.uhome.wash.businesslogic.washdevice.model.singledrum.GDNE8A686U1;
import com.galdarix.uhome.wash.businesslogic.washdevice.model.singledrum.HighEndSingleCylinder;
import com.galdarix.uhome.wash.businesslogic.washdevice.model.singledrum.XQG100BX12736U1;
import com.galdarix.uhome.wash.businesslogic.washdevice.model.singledrum.XQG120HBDX14686LU;
import com.galdarix.uhome.wash.businesslogic.washdevice.model.singledrum.XQG120HBDX14696LHU;
import com.galdarix.uhome.wash.businesslogic.washdevice.model.singledrum.XQG80BDX14756U1;
import com.galdarix.uhome.wash.businesslogic.washdevice.model.singledrum.XQG80BKX12628U1;
import com.galdarix.uhome.wash.businesslogic.washdevice.model.singledrum.XQG80HBDX14686LU;
import com.galdarix.uhome.wash.businesslogic.washdevice.model.singledrum.XQG80HBDX14756U1;
import com.galdarix.uhome.wash.businesslogic.washdevice.model.singledrum.XQGH100HBF1427UF;
import com.galdarix.uhome.wash.businesslogic.washdevice.model.singledrum.young.TQG70BX1451U1;
import com.galdarix.uhome.wash.businesslogic.washdevice.model.singledrum.young.TQG80BX1451U1;
import com.galdarix.uhome.wash.businesslogic.washdevice.model.singlepulsator.B80M2U1;
import com.galdarix.uhome.wash.businesslogic.washdevice.model.singlepulsator.C801100U1;
import com.galdarix.uhome.wash.businesslogic.washdevice.model.singlepulsator.C80185U1;
import com.galdarix.uhome.wash.businesslogic.washdevice.model.singlepulsator.EB65M2WHU1;
import com.galdarix.uhome.wash.businesslogic.washdevice.model.singlepulsator.EB70BZU11S;
import com.galdarix.uhome.wash.businesslogic.washdevice.model.singlepulsator.EB70ZU11W;
import com.galdarix.uhome.wash.businesslogic.washdevice.model.singlepulsator.EB72M2SU1;
import com.galdarix.uhome.wash.businesslogic.washdevice.model.singlepulsator.EB72M2WHU1;
import com.galdarix.uhome.wash.businesslogic.washdevice.model.singlepulsator.EB75ZU11W;
import com.galdarix.uhome.wash.businesslogic.washdevice.model.singlepulsator.EB80BM2WU1;
import com.galdarix.uhome.wash.businesslogic.washdevice.model.singlepulsator.EB80BZU11W;
import com.galdarix.uhome.wash.businesslogic.washdevice.model.singlepulsator.EB80F3U1;
import com.galdarix.uhome.wash.businesslogic.washdevice.model.singlepulsator.EB80M2SU1;
import com.galdarix.uhome.wash.businesslogic.washdevice.model.singlepulsator.EB80M2U1;
import com.galdarix.uhome.wash.businesslogic.washdevice.model.singlepulsator.EMS85BZU128W;
import com.galdarix.uhome.wash.businesslogic.washdevice.model.singlepulsator.ES70ZU11SH;
import com.galdarix.uhome.wash.businesslogic.washdevice.model.singlepulsator.ES70ZU11WD;
import com.galdarix.uhome.wash.businesslogic.washdevice.model.singlepulsator.ES70ZU11WSN;
import com.galdarix.uhome.wash.businesslogic.washdevice.model.singlepulsator.ES75BZU11W;
import com.galdarix.uhome.wash.businesslogic.washdevice.model.singlepulsator.ES80Z3WU1;
import com.galdarix.uhome.wash.businesslogic.washdevice.model.singlepulsator.HighEndWaveWheel;
import com.galdarix.uhome.wash.businesslogic.washdevice.model.singlepulsator.MB10018BF61U1;
import com.galdarix.uhome.wash.businesslogic.washdevice.model.singlepulsator.MB150BYD1628U1;
import com.galdarix.uhome.wash.businesslogic.washdevice.model.singlepulsator.MB200BYD1628U1;
import com.galdarix.uhome.wash.businesslogic.washdevice.model.singlepulsator.MB75F15288MU1;
import com.galdarix.uhome.wash.businesslogic.washdevice.model.singlepulsator.MS100BYD1528U1;
import com.galdarix.uhome.wash.businesslogic.washdevice.model.singlepulsator.MS100BZ1528U1;
import com.galdarix.uhome.wash.businesslogic.washdevice.model.singlepulsator.MS7518Z71U1;
import com.galdarix.uhome.wash.businesslogic.washdevice.model.singlepulsator.MS7598Z61U1;
import com.galdarix.uhome.wash.businesslogic.washdevice.model.singlepulsator.MS75BZ15288GU1;
import com.galdarix.uhome.wash.businesslogic.washdevice.model.singlepulsator.MS80BYD1528U1;
import com.galdarix.uhome.wash.businesslogic.washdevice.model.singlepulsator.MS8518Z71U1;
import com.galdarix.uhome.wash.businesslogic.washdevice.model.singlepulsator.MS85BZ15288GU1;
import com.galdarix.uhome.wash.businesslogic.washdevice.model.singlepulsator.MS85BZ1528U1;
import com.galdarix.uhome.wash.businesslogic.washdevice.model.singlepulsator.MSM30R368U1;
import com.galdarix.uhome.wash.businesslogic.washdevice.model.singlepulsator.NEWEMS85BZU128W;
import com.galdarix.uhome.wash.businesslogic.washdevice.model.singlepulsator.TMS100BZ1678U1;
import com.galdarix.uhome.wash.businesslogic.washdevice.model.singlepulsator.XQS75BDZ15288U1;
import com.galdarix.uhome.wash.businesslogic.washdevice.model.singlepulsator.XQS75BZ15288U1;
import com.galdarix.uhome.wash.businesslogic.washdevice.model.singlepulsator.XQS85BDZ15288U1;
import com.galdarix.uhome.wash.businesslogic.washdevice.model.singlepulsator.XQS85BZ15288U1;
import com.galdarix.uhome.wash.businesslogic.washdevice.model.singlepulsator.young.MB75YOUNGU1;
import com.galdarix.uhome.wash.businesslogic.washdevice.model.singlepulsator.young.MB85FY1U1;

/**
 * Adds wash-appliance models to the generic device factory by overriding its generate hook. Its
 * only field is the log tag, so one instance can serve any number of calls without being reset.
 */
public class UpWashDeviceFactory extends UpDeviceFactory {

    /**
     * Resolves to the class's simple name, "UpWashDeviceFactory", and is used only by the error
     * log at the end of generate.
     */
    private static final String TAG = UpWashDeviceFactory.class.getSimpleName();


    /**
     * Matches productKey with TextUtils.equals, which does not throw on null and compares letter
     * case exactly. A null key therefore matches nothing, and so does a key that differs from a
     * literal only in case, such as "A400" where the literal has "a400". Branches are tested top
     * to bottom and the chain stops at the first match, so a key added below an identical existing
     * literal would never be reached. Search the chain before adding a key. context, protocol and
     * device are passed through untouched; productKey is used only for selection and logging.
     */
    @Override
    protected UpDevice generate(Context context, UpSdkProtocol protocol,
                                UpCloudDevice device, String productKey) {
        // Starts as null so that falling through every branch leaves a value the check after the
        // chain can detect. A matching branch assigns it exactly once, because else-if stops the
        // chain there.
        UpDevice washDevice = null;

        //1.欧上C1_HDU75(中亚)
        if (TextUtils.equals(productKey, "101c12002400081005010021800067000000eb00000000000000000000000000")) {
            // Every model constructor in this chain takes (protocol, device, context) in that
            // order. That differs from generate's own parameter order of (context, protocol,
            // device), so keep the constructor order when adding a branch.
            washDevice = new C1HDU75G3(protocol, device, context);
        }
        //2.欧上C1_HDU75(西亚)
        else if (TextUtils.equals(productKey, "101c12002400081005010021800067430000eb00000000000000000000000000")) {
            // This key differs from the previous one in only a few characters. Copy keys whole: a
            // single wrong character leaves the real device unmatched, and it silently ends up in
            // the null case.
            washDevice = new C1HDU75W3(protocol, device, context);
        }
        // 3.欧上C1_HDU85
        else if (TextUtils.equals(productKey, "101c12002400081005010021800067000000f300000000000000000000000000")) {
            washDevice = new C1HDU85(protocol, device, context);
        }
        //4.双滚筒C8_U12
        else if (TextUtils.equals(productKey, "111c120024000810050100218000880000000000000000000000000000000000")) {
            // This is the first double-drum model in the chain. Model classes from the singledrum,
            // doubledrum, singlepulsator and doublepulsator packages are mixed freely here,
            // because only the literal key decides which class is built.
            washDevice = new C8U12W1(protocol, device, context);
        }
        //5.波轮家用洗衣机i--BOLUNDIANSHANG_EB70BZU11S
        else if (TextUtils.equals(productKey, "111c120024000810040100318001014100000000000000000000000000000000")) {
            washDevice = new EB70BZU11S(protocol, device, context);
        }
        //6.波轮家用洗衣机i--BOLUNDIANSHANG_EB70ZU11W
        else if (TextUtils.equals(productKey, "111c120024000810040100318001010000000000000000000000000000000000")) {
            washDevice = new EB70ZU11W(protocol, device, context);
        }
        //7.BOLUNDIANSHANG_EB75ZU11W
        else if (TextUtils.equals(productKey, "111c120024000810040100318001010000000001000000000000000000000000")) {
            // Worked trace: for this key, the six branches above all compare false, this one
            // compares true and EB75ZU11W is built. No later literal is compared at all. Keys
            // placed further down need more comparisons before they match, though each comparison
            // stops at the first differing character.
            washDevice = new EB75ZU11W(protocol, device, context);
        }
        //8.BOLUNDIANSHANG_ES75BZU11S
        else if (TextUtils.equals(productKey, "111c120024000810040100318001014100000002000000000000000000000000")) {
            // Builds ES75BZU11W even though the label above reads ES75BZU11S. The class named in
            // this branch is what the key actually produces.
            washDevice = new ES75BZU11W(protocol, device, context);
        }
        //9.MIANQINGXI_EMS85BZU128W
        else if (TextUtils.equals(productKey, "111c120024000810040100318000754200000001000000000000000000000000")) {
            washDevice = new EMS85BZU128W(protocol, device, context);
        }
        //10.BOLUNDIANSHANG_ES70ZU11SH
        else if (TextUtils.equals(productKey, "111c120024000810040100318001010000000002000000000000000000000000")) {
            washDevice = new ES70ZU11SH(protocol, device, context);
        }
        //11.BOLUNDIANSHANG_EB80BZU11W
        else if (TextUtils.equals(productKey, "111c120024000810040100318001014100000001000000000000000000000000")) {
            washDevice = new EB80BZU11W(protocol, device, context);
        }
        //12.MIANQINGXI_MS100_BYD1528U1
        else if (TextUtils.equals(productKey, "101c120024000810040100318000690000000100000000000000000000000000")) {
            // The MS100 key here and the MS80 key below differ in a single character. The whole
            // string must match, so a device reporting either one gets its own class, and neither
            // key ever matches the other.
            washDevice = new MS100BYD1528U1(protocol, device, context);
        }
        //13.MIANQINGXI_MS80_BYD1528U1
        else if (TextUtils.equals(productKey, "101c120024000810040100318000690000000000000000000000000000000000")) {
            washDevice = new MS80BYD1528U1(protocol, device, context);
        }
        //14.MIANQINGXI_MS85_BZ1528U1
        else if (TextUtils.equals(productKey, "111c120024000810040100318000754200000000000000000000000000000000")) {
            washDevice = new MS85BZ1528U1(protocol, device, context);
        }
        //15.FUSHI_XQGH100_HBF1427UF productKey:101c12002400081005010021800036420000b600000000000000000000000000
        else if (TextUtils.equals(productKey, "101c12002400081005010021800036420000b600000000000000000000000000")) {
            washDevice = new XQGH100HBF1427UF(protocol, device, context);
        }
        //16.波轮高端家电---WAVE_WHEEL_HIGH_END
        else if (TextUtils.equals(productKey, "111c120024000810040100318000694100000000000000000000000000000000")) {
            // The next three branches build high-end models, one each from the singlepulsator,
            // singledrum and doubledrum packages. Like every other branch, each is chosen by its
            // exact key alone.
            washDevice = new HighEndWaveWheel(protocol, device, context);
        }
        //17.单缸万向轮洗衣机--SINGLE_CYLINDER_UNIVERSAL_WHEEL_WASHING_MACHINE
        else if (TextUtils.equals(productKey, "101c12002400081005010021800067480000f300000000000000000000000000")) {
            washDevice = new HighEndSingleCylinder(protocol, device, context);
        }
        //18.双缸洗衣机高端家电--DOUBLE_CYLINDER_HIGH_END_APPLIANCE_WASHING_MACHINE
        else if (TextUtils.equals(productKey, "111c120024000810050100218000884100000000000000000000000000000000")) {
            washDevice = new HighEndDoubleCylinder(protocol, device, context);
        }
        //19.小神童滚筒 productKey:111c12002400081005010021800083410000fc00000000000000000000000000
        else if (TextUtils.equals(productKey, "111c12002400081005010021800083410000fc00000000000000000000000000")) {
            washDevice = new XQG120HBDX14696LHU(protocol, device, context);
        }
        //20.小神童滚筒 productKey:111c12002400081005010021800080000000fc00000000000000000000000000
        else if (TextUtils.equals(productKey, "111c12002400081005010021800080000000fc00000000000000000000000000")) {
            // Several neighbouring branches carry the same number in their labels. The numbering
            // has no effect; only the literal key selects the class.
            washDevice = new XQG120HBDX14686LU(protocol, device, context);
        }
        //20.小神童滚筒 productKey:111c12002400081005010021800080000000e400000000000000000000000000
        else if (TextUtils.equals(productKey, "111c12002400081005010021800080000000e400000000000000000000000000")) {
            washDevice = new XQG80HBDX14686LU(protocol, device, context);
        }
        //20.小神童滚筒 productKey:111c12002400081005010021800080410000a400000000000000000000000000
        else if (TextUtils.equals(productKey, "111c12002400081005010021800080410000a400000000000000000000000000")) {
            washDevice = new EG8014BDXLU88(protocol, device, context);
        }
        //21.BOLUNDIANSHANG_ES70ZU11WD 波轮洗衣机洗得吧
        else if (TextUtils.equals(productKey, "111c120024000810040100318001010000000003000000000000000000000000")) {
            washDevice = new ES70ZU11WD(protocol, device, context);
        }
        //22.BOLUNDIANSHANG_ES70ZU11WSN无残留
        else if (TextUtils.equals(productKey, "111c120024000810040100318001010000000004000000000000000000000000")) {
            washDevice = new ES70ZU11WSN(protocol, device, context);
        }
        // 波轮洗衣机高端家电款
        else if (TextUtils.equals(productKey, "111c120024000810040100318000960000000000000000000000000000000000")) {
            // Builds a class from the doublepulsator package. FQB100261U1 further down is the only
            // other branch in the chain that builds a class from that package.
            washDevice = new FMS100B261U1(protocol, device, context);
        }
        // GDNE8686U1
        else if (TextUtils.equals(productKey, "111c120024000810050101818000280000000000000000000000000000000000")) {
            washDevice = new GDNE8686U1(protocol, device, context);
        }
        // GDNE8A686U1
        else if (TextUtils.equals(productKey, "111c120024000810050101818000284100000000000000000000000000000000")) {
            washDevice = new GDNE8A686U1(protocol, device, context);
        }
        // 海尔小神童单杠7.5公斤洗衣机 MBQ75-BYOUNG1U1
        else if (TextUtils.equals(productKey, "111c120024000810040100318001180000000000000000000000000000000000")) {
            // Classes from the young subpackages are MB75YOUNGU1 here, MB85FY1U1, TQG70BX1451U1
            // and TQG80BX1451U1. They are selected the same way as the rest, so the subpackage
            // changes nothing about matching.
            washDevice = new MB75YOUNGU1(protocol, device, context);
        }
        // TQG70BX1451U1
        else if (TextUtils.equals(productKey, "111c120024000810050100218001050000001400000000000000000000000000")) {
            washDevice = new TQG70BX1451U1(protocol, device, context);
        }
        // TQG80BX1451U1
        else if (TextUtils.equals(productKey, "111c120024000810050100218001050000002400000000000000000000000000")) {
            washDevice = new TQG80BX1451U1(protocol, device, context);
        }
        // TMS100BZ1678U1
        else if (TextUtils.equals(productKey, "111c120024000810040100318001130000000002000000000000000000000000")) {
            washDevice = new TMS100BZ1678U1(protocol, device, context);
        }
        // NEWEMS85BZU128W
        else if (TextUtils.equals(productKey, "111c120024000810040100318000754400000001000000000000000000000000")) {
            // NEWEMS85BZU128W and EMS85BZU128W are separate classes reached through different
            // keys. A single call builds at most one of them, depending on which key the device
            // reports.
            washDevice = new NEWEMS85BZU128W(protocol, device, context);
        }
        // MS100BZ1528U1
        else if (TextUtils.equals(productKey, "111c120024000810040100318000754500000000000000000000000000000000")) {
            washDevice = new MS100BZ1528U1(protocol, device, context);
        }
        // MB10018BF61U1
        else if (TextUtils.equals(productKey, "111c120024000810040100318000205742000000000000000000000000000000")) {
            // The three keys around here share a long common run and differ near the middle. The
            // comparison still needs the full string, so a key with the right start but a
            // different ending falls through to null.
            washDevice = new MB10018BF61U1(protocol, device, context);
        }
        // MS7598Z61U1
        else if (TextUtils.equals(productKey, "111c120024000810040100318000205746000001000000000000000000000000")) {
            washDevice = new MS7598Z61U1(protocol, device, context);
        }
        // MB75F15288MU1
        else if (TextUtils.equals(productKey, "111c120024000810040100318000205746000000000000000000000000000000")) {
            washDevice = new MB75F15288MU1(protocol, device, context);
        }
        // 海尔迷你小神童MS85-FY1U1
        else if (TextUtils.equals(productKey, "111c120024000810040100318001180000000001000000000000000000000000")) {
            washDevice = new MB85FY1U1(protocol, device, context);
        }
        // 小神童滚筒
        else if (TextUtils.equals(productKey, "111c12002400081005010021800111000000e400000000000000000000000000")) {
            // This branch and the next differ only in two characters, yet they build
            // XQG80HBDX14756U1 and XQG80BDX14756U1 respectively. Swapping the literals would
            // silently pair each device with the other model.
            washDevice = new XQG80HBDX14756U1(protocol, device, context);
        }
        // 小神童滚筒
        else if (TextUtils.equals(productKey, "111c12002400081005010021800111000000a400000000000000000000000000")) {
            washDevice = new XQG80BDX14756U1(protocol, device, context);
        }
        //波轮洗衣机产品
        else if (TextUtils.equals(productKey, "111c120024000810040100318000994200000000000000000000000000000000")) {
            washDevice = new C80185U1(protocol, device, context);
        }
        //波轮洗衣机产品
        else if (TextUtils.equals(productKey, "111c120024000810040100318001014300000000000000000000000000000000")) {
            washDevice = new EB72M2WHU1(protocol, device, context);
        }

        //波轮洗衣机产品
        else if (TextUtils.equals(productKey, "111c120024000810040100318000994200000001000000000000000000000000")) {
            // A blank line comes before this branch but it is still part of the same else-if
            // chain. It is tested only if every branch above failed.
            washDevice = new C801100U1(protocol, device, context);
        }
        //滚筒洗衣机
        else if (TextUtils.equals(productKey, "111c120024000810050100218000950000002200000000000000000000000000")) {
            washDevice = new XQG80BKX12628U1(protocol, device, context);
        }
        //免清洗洗衣机 MSM30-R368U1
        else if (TextUtils.equals(productKey, "111c120024000810040100318001150000000000000000000000000000000000")) {
            washDevice = new MSM30R368U1(protocol, device, context);
        }
        //波轮洗衣机产品
        else if (TextUtils.equals(productKey, "111c12002400081004010031800020574a000001000000000000000000000000")) {
            washDevice = new XQS85BZ15288U1(protocol, device, context);
        }
        //波轮洗衣机产品
        else if (TextUtils.equals(productKey, "111c12002400081004010031800020574a000000000000000000000000000000")) {
            washDevice = new XQS75BZ15288U1(protocol, device, context);
        }
        //滚筒洗衣机
        else if (TextUtils.equals(productKey, "111c12002400081005010021800088420000fc00000000000000000000000000")) {
            // Four drum keys follow that share everything except two characters. They map to
            // C1HDU12G5, C1HDUS10G5, C1DU8G5 and C1HDU8G5 in that order, so each literal must stay
            // with its own class.
            washDevice = new C1HDU12G5(protocol, device, context);
        }
        //滚筒洗衣机
        else if (TextUtils.equals(productKey, "111c12002400081005010021800088420000c400000000000000000000000000")) {
            washDevice = new C1HDUS10G5(protocol, device, context);
        }
        //滚筒洗衣机
        else if (TextUtils.equals(productKey, "111c12002400081005010021800088420000a400000000000000000000000000")) {
            washDevice = new C1DU8G5(protocol, device, context);
        }
        //滚筒洗衣机
        else if (TextUtils.equals(productKey, "111c12002400081005010021800088420000e400000000000000000000000000")) {
            washDevice = new C1HDU8G5(protocol, device, context);
        }
        //波轮洗衣机高端款
        else if (TextUtils.equals(productKey, "111c120024000810040100318000990000000000000000000000000000000000")) {
            washDevice = new MB150BYD1628U1(protocol, device, context);
        }
        //波轮洗衣机产品
        else if (TextUtils.equals(productKey, "111c120024000810040100318000205745000000000000000000000000000000")) {
            washDevice = new XQS75BDZ15288U1(protocol, device, context);
        }
        //波轮洗衣机产品
        else if (TextUtils.equals(productKey, "111c120024000810040100318000205745000001000000000000000000000000")) {
            washDevice = new XQS85BDZ15288U1(protocol, device, context);
        }
        //双缸海尔滚筒
        else if (TextUtils.equals(productKey, "111c12002400081005010021800088410000d500000000000000000000000000")) {
            washDevice = new C8HU12W1(protocol, device, context);
        }
        //波轮家用洗衣机
        else if (TextUtils.equals(productKey, "111c120024000810040100318001014700000001000000000000000000000000")) {
            washDevice = new EB80BM2WU1(protocol, device, context);
        }
        //双缸洗衣机海尔
        else if (TextUtils.equals(productKey, "111c120024000810050200218001134600005500000000000000000000000000")) {
            // Builds C8U12W3 from the doubledrum package. Its key differs from the other
            // double-drum keys in more than its tail, so it matches only its exact literal.
            washDevice = new C8U12W3(protocol, device, context);
        }
        //波轮洗衣机高端款
        else if (TextUtils.equals(productKey, "111c120024000810040100318000860000000000000000000000000000000000")) {
            washDevice = new MB200BYD1628U1(protocol, device, context);
        }
        //波轮洗衣机产品
        else if (TextUtils.equals(productKey, "111c12002400081004010031800020574b000000000000000000000000000000")) {
            washDevice = new MS75BZ15288GU1(protocol, device, context);
        }
        //波轮洗衣机产品
        else if (TextUtils.equals(productKey, "111c12002400081004010031800020574b000001000000000000000000000000")) {
            washDevice = new MS85BZ15288GU1(protocol, device, context);
        }
        //滚筒洗衣机
        else if (TextUtils.equals(productKey, "111c120024000810050100218001134100004400000000000000000000000000")) {
            washDevice = new C1HU10G3(protocol, device, context);
        }
        //波轮洗衣机
        else if (TextUtils.equals(productKey, "111c120024000810040100318001014300000001000000000000000000000000")) {
            washDevice = new EB80M2U1(protocol, device, context);
        }
        //波轮洗衣机
        else if (TextUtils.equals(productKey, "111c120024000810040100318001014300000001000000000000000000000000")) {
            washDevice = new B80M2U1(protocol, device, context);
        }
        //波轮洗衣机
        else if (TextUtils.equals(productKey, "111c120024000810040100318001014300000003000000000000000000000000")) {
            washDevice = new EB80M2SU1(protocol, device, context);
        }
        //波轮洗衣机
        else if (TextUtils.equals(productKey, "111c120024000810040100318001014300000002000000000000000000000000")) {
            washDevice = new EB72M2SU1(protocol, device, context);
        }
        //波轮洗衣机
        else if (TextUtils.equals(productKey, "111c120024000810040100318001014300000000000000000000000000000000")) {
            washDevice = new EB65M2WHU1(protocol, device, context);
        }
        //海尔滚筒
        else if (TextUtils.equals(productKey, "111c120024000810050100218001154100002200000000000000000000000000")) {
            // The two keys here and below build EG8012BX39WU1 and EG8014BX39SU1. Like every
            // branch, each creates a new object per call and shares no state with the other.
            washDevice = new EG8012BX39WU1(protocol, device, context);
        }
        //海尔滚筒
        else if (TextUtils.equals(productKey, "111c120024000810050100218001150000002400000000000000000000000000")) {
            washDevice = new EG8014BX39SU1(protocol, device, context);
        }
        //滚筒洗衣机
        else if (TextUtils.equals(productKey, "111c120024000810050100218001130000000400000000000000000000000000")) {
            washDevice = new C1U10G3(protocol, device, context);
        }
        //家用波轮洗衣机高端款
        else if (TextUtils.equals(productKey, "111c120024000810040100318000964100000000000000000000000000000000")) {
            washDevice = new FQB100261U1(protocol, device, context);
        }
        //海尔滚筒
        else if (TextUtils.equals(productKey, "111c120024000810050100218001160000000200000000000000000000000000")) {
            // Builds XQG100BX12736U1 from the singledrum package. As with every branch, the
            // protocol and cloud device given to generate go straight into the new model.
            washDevice = new XQG100BX12736U1(protocol, device, context);
        }
        //波轮洗衣机
        else if (TextUtils.equals(productKey, "111c120024000810040100318001014400000000000000000000000000000000")) {
            washDevice = new EB80F3U1(protocol, device, context);
        }
        //波轮洗衣机
        else if (TextUtils.equals(productKey, "111c120024000810040100318001014400000001000000000000000000000000")) {
            washDevice = new ES80Z3WU1(protocol, device, context);
        }
        //波轮洗衣机
        else if (TextUtils.equals(productKey, "111c120024000810040100318001350000000000000000000000000000000000")) {
            washDevice = new MS7518Z71U1(protocol, device, context);
        }
        //波轮洗衣机
        else if (TextUtils.equals(productKey, "111c120024000810040100318001350000000001000000000000000000000000")) {
            // This is the last branch. To add a model, add an import and another else-if before
            // the null check, with a literal that appears nowhere above.
            washDevice = new MS8518Z71U1(protocol, device, context);
        }


        // 未匹配到已知型号
        if (washDevice == null) {
            // Logs at error level with the raw key appended. When productKey is null the
            // concatenation prints "null", so the log shows whether the key was missing or simply
            // unknown. Nothing is thrown, and generate still returns normally.
            Log.e(TAG, "!!! FATAL EXCEPTION !!! \n CAN NOT FIND DEVICE FOR TYPE_ID : " + productKey);
        }
        // Returns the newly built model for a recognised key, or null when no branch matched.
        // Nothing is cached, so two calls with the same key give two separate objects.
        return washDevice;
    }
}
