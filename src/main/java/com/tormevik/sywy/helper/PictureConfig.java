package com.tormevik.sywy.helper;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * What ImagePagerActivity shows: the image addresses, the first one shown, whether a "2/9"
 * counter is shown, whether a long press saves the image and into which folder, and the image
 * shown when one fails to load. Built with Builder.
 */
public class PictureConfig implements Serializable {
    ArrayList<String> listData;
    int position;
    String downloadPath;
    boolean isShowNumber;
    boolean needDownload;
    int placrHolder;

    private PictureConfig() {
    }

    public static class Builder {
        private final PictureConfig config = new PictureConfig();

        public Builder setListData(ArrayList<String> listData) {
            config.listData = listData;
            return this;
        }

        public Builder setPosition(int position) {
            config.position = position;
            return this;
        }

        /**
         * The name of the folder on external storage that saved images go to.
         */
        public Builder setDownloadPath(String downloadPath) {
            config.downloadPath = downloadPath;
            return this;
        }

        public Builder setIsShowNumber(boolean isShowNumber) {
            config.isShowNumber = isShowNumber;
            return this;
        }

        public Builder needDownload(boolean needDownload) {
            config.needDownload = needDownload;
            return this;
        }

        public Builder setPlacrHolder(int placrHolder) {
            config.placrHolder = placrHolder;
            return this;
        }

        public PictureConfig build() {
            return config;
        }
    }
}
