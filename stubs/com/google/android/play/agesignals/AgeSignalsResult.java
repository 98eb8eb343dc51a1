// Stand-in for Play Age Signals' result: the user's age range, null when unknown.
package com.google.android.play.agesignals;

public class AgeSignalsResult {
    private final Integer ageLower, ageUpper;

    public AgeSignalsResult(Integer ageLower, Integer ageUpper) {
        this.ageLower = ageLower;
        this.ageUpper = ageUpper;
    }

    public Integer ageLower() {
        return ageLower;
    }

    public Integer ageUpper() {
        return ageUpper;
    }
}
