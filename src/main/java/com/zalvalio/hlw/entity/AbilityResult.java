/*
 * Plain mutable holder for a list of RltDTO records, each a set of numeric and text values with
 * one getter and setter per field. Nothing is copied, checked or derived: getRlt returns the same
 * list reference that setRlt stored, and each RltDTO getter returns its field as last set.
 */
package com.zalvalio.hlw.entity;

import java.util.List;

public class AbilityResult {

    /**
     * Null until setRlt is called; it may also hold an empty list or entries that are null.
     */
    private List<RltDTO> rlt;

    public List<RltDTO> getRlt() {
        return rlt;
    }

    public void setRlt(List<RltDTO> rlt) {
        this.rlt = rlt;
    }

    /**
     * Static nested class, so records can be created without an AbilityResult instance. Int fields
     * start at 0, decConfidence at 0.0, and sid and keyword at null until their setters run.
     */
    public static class RltDTO {
        private String sid;
        private int istart;
        private int iresid;
        private int iresIndex;
        private int iduration;
        private int nfillerscore;
        private int nkeywordscore;
        /**
         * Field names with underscores keep them in their accessors, for example getNcm_keyword
         * and setNcm_filler.
         */
        private int ncm_keyword;
        private int ncm_filler;
        private int ncm;
        private int ncmThresh;
        /**
         * The only floating-point field; every other numeric field is an int and holds whole
         * numbers only.
         */
        private double decConfidence;
        private String keyword;
        private int nDelayFrame;
        private int wakeUpType;

        public String getSid() {
            return sid;
        }

        public void setSid(String sid) {
            this.sid = sid;
        }

        public int getIstart() {
            return istart;
        }

        public void setIstart(int istart) {
            this.istart = istart;
        }

        public int getIresid() {
            return iresid;
        }

        public void setIresid(int iresid) {
            this.iresid = iresid;
        }

        public int getIresIndex() {
            return iresIndex;
        }

        public void setIresIndex(int iresIndex) {
            this.iresIndex = iresIndex;
        }

        public int getIduration() {
            return iduration;
        }

        public void setIduration(int iduration) {
            this.iduration = iduration;
        }

        public int getNfillerscore() {
            return nfillerscore;
        }

        public void setNfillerscore(int nfillerscore) {
            this.nfillerscore = nfillerscore;
        }

        public int getNkeywordscore() {
            return nkeywordscore;
        }

        public void setNkeywordscore(int nkeywordscore) {
            this.nkeywordscore = nkeywordscore;
        }

        public int getNcm_keyword() {
            return ncm_keyword;
        }

        public void setNcm_keyword(int ncm_keyword) {
            this.ncm_keyword = ncm_keyword;
        }

        public int getNcm_filler() {
            return ncm_filler;
        }

        public void setNcm_filler(int ncm_filler) {
            this.ncm_filler = ncm_filler;
        }

        public int getNcm() {
            return ncm;
        }

        public void setNcm(int ncm) {
            this.ncm = ncm;
        }

        public int getNcmThresh() {
            return ncmThresh;
        }

        public void setNcmThresh(int ncmThresh) {
            this.ncmThresh = ncmThresh;
        }

        public double getDecConfidence() {
            return decConfidence;
        }

        public void setDecConfidence(double decConfidence) {
            this.decConfidence = decConfidence;
        }

        public String getKeyword() {
            return keyword;
        }

        public void setKeyword(String keyword) {
            this.keyword = keyword;
        }

        /**
         * The accessor names capitalize the field's leading n, so getNDelayFrame and
         * setNDelayFrame read and write nDelayFrame.
         */
        public int getNDelayFrame() {
            return nDelayFrame;
        }

        public void setNDelayFrame(int nDelayFrame) {
            this.nDelayFrame = nDelayFrame;
        }

        public int getWakeUpType() {
            return wakeUpType;
        }

        public void setWakeUpType(int wakeUpType) {
            this.wakeUpType = wakeUpType;
        }
    }
}
