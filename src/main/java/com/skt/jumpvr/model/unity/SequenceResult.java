/*
 * A progress report for a loading sequence: a step name, an int progress value, a state code and
 * free-form extra info. Every field is mutable and none is validated.
 */
package com.skt.jumpvr.model.unity;

    public class SequenceResult {

        private String extraInfo;
        /**
         * Stored as given; no range such as 0 to 100 is enforced.
         */
        private int loadingProgress;
        private String sequenceStep;
        /**
         * On a new instance every field is null or 0 until its setter runs.
         */
        private int state;

        public String getExtraInfo() {
            return extraInfo;
        }

        public int getLoadingProgress() {
            return loadingProgress;
        }

        public String getSequenceStep() {
            return sequenceStep;
        }

        public int getState() {
            return state;
        }

        public void setExtraInfo(String extraInfo) {
            this.extraInfo = extraInfo;
        }

        public void setLoadingProgress(int loadingProgress) {
            this.loadingProgress = loadingProgress;
        }

        public void setSequenceStep(String sequenceStep) {
            this.sequenceStep = sequenceStep;
        }

        public void setState(int state) {
            this.state = state;
        }

    }
