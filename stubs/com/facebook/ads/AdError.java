// Stand-in for Meta Audience Network: only the members this project calls.
package com.facebook.ads;

public class AdError {
}
