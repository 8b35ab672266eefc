package com.valletro.fq.stub.entity.glimage;

public interface GLMedia {
    /**
     * Media item path.
     *
     * @return path
     */
    String getPath();

    /**
     * Duration of media item.
     *
     * @return duration
     */
    long getDuration();

    /**
     * Add time of file.
     *
     * @return add time
     */
    long getAddTime();

    /**
     * Width and height have no unit stated here.
     */
    int getWidth();

    int getHeight();

    /**
     * MIME type of image/video, see {@link android.provider.MediaStore.MediaColumns#MIME_TYPE}.
     *
     * @return MIME type
     */
    String getMimeType();

    /**
     * See {@link android.provider.MediaStore.MediaColumns#SIZE}.
     *
     * @return size
     */
    long getSize();
}
