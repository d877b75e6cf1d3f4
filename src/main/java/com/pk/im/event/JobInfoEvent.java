/*
 * Event carrying a job code and, optionally, two user codes.
 */
package com.pk.im.event;

public class JobInfoEvent {


    /**
     * The argument order is jobcode, userCode2, userCode. This is the same order in which
     * JobMessageHolder passes them to onJobInfoClick.
     */
    public JobInfoEvent(String jobcode, String userCode2, String userCode) {
        this.jobcode = jobcode;
        this.userCode = userCode;
        this.userCode2 = userCode2;
    }

    private String userCode2;

    public String getUserCode2() {
        return userCode2;
    }

    public void setUserCode2(String userCode2) {
        this.userCode2 = userCode2;
    }


    public String getUserCode() {
        return userCode;
    }

    public void setUserCode(String userCode) {
        this.userCode = userCode;
    }

    private String userCode;

    /**
     * Leaves both user codes null.
     */
    public JobInfoEvent(String jobcode) {
        this.jobcode = jobcode;
    }

    private String jobcode;

    public String getJobcode() {
        return jobcode;
    }

    public void setJobcode(String jobcode) {
        this.jobcode = jobcode;
    }

}
