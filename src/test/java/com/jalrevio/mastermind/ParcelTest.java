/*
 * Writes one or more instances of every Parcelable bean and entity into a single Parcel, then
 * reads them back in the same order through each class's public CREATOR and compares their
 * JsonUtils JSON. Because the Parcel is shared, a class whose write and read disagree on a field
 * shifts every later read. The trailing 4242 catches a mismatch even in the last object.
 */
package com.jalrevio.mastermind;

import android.os.Parcel;
import android.os.Parcelable;

import com.jalrevio.mastermind.bean.EmptyBean;
import com.jalrevio.mastermind.bean.KeFuMsgListBean;
import com.jalrevio.mastermind.bean.OrderInfoBean;
import com.jalrevio.mastermind.bean.OrderPayStatusBean;
import com.jalrevio.mastermind.bean.TemplateBean;
import com.jalrevio.mastermind.bean.TemplateParamBean;
import com.jalrevio.mastermind.entity.ChatHisEntity;
import com.jalrevio.mastermind.entity.User2Entity;
import com.jalrevio.mastermind.entity.UserInfoEntity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import unnamed.JsonUtils;

import static org.junit.Assert.assertEquals;

/** The Parcelable beans and entities come back whole through their CREATORs, null and set fields alike. */
@RunWith(RobolectricTestRunner.class)
public class ParcelTest {

    @Test
    public void everyParcelableRoundTripsAllFields() throws Exception {
        // The values mix null, empty and set fields, including null, true and false Booleans, so
        // the nullable paths pass through the writers as well as the filled ones.
        TemplateParamBean p1 = new TemplateParamBean("tag", "tip", "a b", "a", null);
        TemplateParamBean p2 = new TemplateParamBean("t2", "", "x", "", true);
        UserInfoEntity user = new UserInfoEntity(7, "wx_1", "tk", "sub", "名", "1", "3", "u", "Y", "2", "2099", 1.5);
        User2Entity.UserVipLimitInfoDTO vip = new User2Entity.UserVipLimitInfoDTO(1, true, 2, null, "d", null, "e", 9, false);
        List<Parcelable> all = Arrays.asList(
                new EmptyBean((Integer) null), new EmptyBean(5),
                new KeFuMsgListBean(Arrays.asList(new KeFuMsgListBean.KefuMsgBean(1, "c", 2L, "m", 1, "u", 3L),
                        new KeFuMsgListBean.KefuMsgBean(0, "", 4L, "n", 0, "", 5L))),
                new KeFuMsgListBean(new ArrayList<>()),
                new OrderInfoBean("/p", "ORD1"), new OrderPayStatusBean(1, "T1"),
                p1, p2, new TemplateParamBean("t3", "", "", "", false),
                new TemplateBean("work", 3, "title", "tips", "hint", "text", new ArrayList<>(Arrays.asList(p1, p2))),
                new ChatHisEntity(null, "q", "0", "hi", true, false, null),
                new ChatHisEntity(4L, null, "2", null, false, true, 99L),
                user, new UserInfoEntity(),
                new User2Entity(3L, "uu", null, "tk", null, "h", "n", "o", "p", "s", "c", "u", vip),
                new User2Entity(), vip);
        ((ChatHisEntity) all.get(11)).setPlaying(true);
        ((ChatHisEntity) all.get(11)).setShowOperator(false);
        // Index 11 is the second ChatHisEntity, whose playing and showOperator flags are set just
        // above through setters; the gold coin is cleared here. These fields therefore also travel
        // with values other than those given to the constructor.
        user.setGoldCoin(null);

        // Every object goes into one Parcel, followed by the sentinel; the position is reset to 0
        // before reading.
        Parcel parcel = Parcel.obtain();
        for (Parcelable p : all) p.writeToParcel(parcel, 0);
        parcel.writeInt(4242);
        parcel.setDataPosition(0);
        for (Parcelable p : all) {
            // CREATOR is looked up on the runtime class by reflection, so a class without a public
            // CREATOR field makes getField throw NoSuchFieldException.
            Parcelable.Creator<?> creator = (Parcelable.Creator<?>) p.getClass().getField("CREATOR").get(null);
            Object back = creator.createFromParcel(parcel);
            // The simple class name is the failure message, which points a mismatch at the right
            // bean.
            assertEquals(p.getClass().getSimpleName(), JsonUtils.toJson(p), JsonUtils.toJson(back));
        }
        // Reading 4242 here proves the reads consumed exactly what the writes produced.
        assertEquals("every field read back, nothing left over", 4242, parcel.readInt());
        parcel.recycle();
    }
}
