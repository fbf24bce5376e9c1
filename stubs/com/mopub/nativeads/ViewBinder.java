// Stand-in for MoPub: only the members this project calls.
package com.mopub.nativeads;

public class ViewBinder {
    final int layoutId;
    int titleId, textId;

    private ViewBinder(int layoutId) {
        this.layoutId = layoutId;
    }

    public static class Builder {
        private final ViewBinder viewBinder;

        public Builder(int layoutId) {
            viewBinder = new ViewBinder(layoutId);
        }

        public Builder titleId(int id) {
            viewBinder.titleId = id;
            return this;
        }

        public Builder textId(int id) {
            viewBinder.textId = id;
            return this;
        }

        /**
         * This and the two ids below are dropped here; MoPub's binder keeps them.
         */
        public Builder mainImageId(int id) {
            return this;
        }

        public Builder iconImageId(int id) {
            return this;
        }

        public Builder privacyInformationIconImageId(int id) {
            return this;
        }

        public ViewBinder build() {
            return viewBinder;
        }
    }
}
