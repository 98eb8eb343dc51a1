// Stand-in for a Facebook Audience Network ad (type only).
package com.facebook.ads;

public interface Ad {
}
