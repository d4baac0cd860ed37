package com.dorralin.xugongzhilian.entity;

import java.util.List;

/**
 * 资质图片列表, one row per credential type; also the answer of an image upload.
 */
public class UserAptitudeInfo {

    private boolean success;
    private String info;
    private List<AptitudeImageItem> rows;

    public boolean isSuccess() {
        return success;
    }

    public String getInfo() {
        return info;
    }

    public List<AptitudeImageItem> getRows() {
        return rows;
    }

    /**
     * imgId is empty while nothing is uploaded for the type; imgUrl is the full image, imgIncUrl
     * the thumbnail.
     */
    public static class AptitudeImageItem {

        private String imgId;
        private int imgType;
        private String imgTypeName;
        private String imgUrl;
        private String imgIncUrl;

        public String getImgId() {
            return imgId;
        }

        public int getImgType() {
            return imgType;
        }

        public String getImgTypeName() {
            return imgTypeName;
        }

        public String getImgUrl() {
            return imgUrl;
        }

        public String getImgIncUrl() {
            return imgIncUrl;
        }
    }
}
