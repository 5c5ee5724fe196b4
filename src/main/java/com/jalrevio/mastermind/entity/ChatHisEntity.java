/*
 * Holds one chat history record, either built directly or rebuilt from an Android Parcel.
 * writeToParcel and the Parcel constructor must read and write the same fields in the same order,
 * because a Parcel carries no field names. The two nullable Long fields are written with a leading
 * presence byte. Booleans are written as single bytes.
 */
package com.jalrevio.mastermind.entity;

import android.os.Parcel;
import android.os.Parcelable;

public class ChatHisEntity implements Parcelable {
    public final static int SEND = 1;
    public final static int RECEIVE = 2;

    public String getContent() {
        return content;
    }

    public Long getId() {
        return id;
    }

    public boolean getIsOwner() {
        return isOwner;
    }

    public boolean getIsSucSend() {
        return isSucSend;
    }

    public boolean getPlaying() {
        return playing;
    }

    public String getQuestionId() {
        return questionId;
    }

    public String getQuestionType() {
        return questionType;
    }

    public boolean getShowOperator() {
        return showOperator;
    }

    public Long getTime() {
        return time;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public void setIsOwner(boolean isOwner) {
        this.isOwner = isOwner;
    }

    public void setIsSucSend(boolean isSucSend) {
        this.isSucSend = isSucSend;
    }

    public void setPlaying(boolean playing) {
        this.playing = playing;
    }

    public void setQuestionId(String questionId) {
        this.questionId = questionId;
    }

    public void setQuestionType(String questionType) {
        this.questionType = questionType;
    }

    public void setShowOperator(boolean showOperator) {
        this.showOperator = showOperator;
    }

    public void setTime(Long time) {
        this.time = time;
    }

    /**
     * ID
     */
    private Long id;

    /**
     * 问题ID
     */
    private String questionId;
    /**
     * 聊天记录类型
     */
    private String questionType;

    private String content;

    /**
     * 发送是否成功
     */
    private boolean isSucSend;

    /**
     * 是否是我发的
     */
    private boolean isOwner;

    /**
     *是否正在播放
     */
    private boolean playing;

    /**
     * Defaults to true for the no-argument and seven-argument constructors. Only the Parcel
     * constructor can replace it, with whatever value was written.
     */
    private boolean showOperator = true;


    private Long time;

    /**
     * Reads fields in exactly the order writeToParcel wrote them. For example, a null id is
     * written as byte 0 with no long after it. Reading 0 here sets id to null and skips readLong,
     * so the next readString lines up with questionId. Reading a long anyway would shift every
     * field after it.
     */
    public ChatHisEntity(Parcel in) {
        if (in.readByte() == 0) {
            id = null;
        } else {
            id = in.readLong();
        }
        questionId = in.readString();
        questionType = in.readString();
        content = in.readString();
        // Any nonzero byte counts as true. writeToParcel only ever writes 1 or 0.
        isSucSend = in.readByte() != 0;
        isOwner = in.readByte() != 0;
        showOperator = in.readByte() != 0;
        if (in.readByte() == 0) {
            time = null;
        } else {
            time = in.readLong();
        }
        playing = in.readByte() != 0;
    }

    /**
     * Android uses this to rebuild instances from a Parcel. It delegates to the Parcel
     * constructor, so the field order is defined there and in writeToParcel.
     */
    public static final Creator<ChatHisEntity> CREATOR = new Creator<ChatHisEntity>() {
        @Override
        public ChatHisEntity createFromParcel(Parcel in) {
            return new ChatHisEntity(in);
        }

        @Override
        public ChatHisEntity[] newArray(int size) {
            return new ChatHisEntity[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        // The presence byte lets a null id travel through the Parcel. Parcel.writeLong takes a
        // primitive, so unboxing a null id would throw.
        if (id == null) {
            parcel.writeByte((byte) 0);
        } else {
            parcel.writeByte((byte) 1);
            parcel.writeLong(id);
        }
        parcel.writeString(questionId);
        parcel.writeString(questionType);
        parcel.writeString(content);
        parcel.writeByte((byte) (isSucSend ? 1 : 0));
        parcel.writeByte((byte) (isOwner ? 1 : 0));
        parcel.writeByte((byte) (showOperator ? 1 : 0));
        // Uses the same presence-byte scheme as id, so time survives as null instead of becoming
        // 0.
        if (time == null) {
            parcel.writeByte((byte) 0);
        } else {
            parcel.writeByte((byte) 1);
            parcel.writeLong(time);
        }
        // Playing is written last, and the Parcel constructor reads it last. A new field must be
        // added at the same position in both methods.
        parcel.writeByte((byte) (playing ? 1 : 0));
    }

    /**
     * Leaves playing false and showOperator true, because neither is a parameter.
     */
    public ChatHisEntity(Long id, String questionId, String questionType, String content, boolean isSucSend, boolean isOwner, Long time) {
        this.id = id;
        this.questionId = questionId;
        this.questionType = questionType;
        this.content = content;
        this.isSucSend = isSucSend;
        this.isOwner = isOwner;
        this.time = time;
    }

    public ChatHisEntity() {
    }
}
