/*
 * An empty abstract base type that declares no members.
 */
package com.mobile.bizo.tattoolibrary;

public abstract class TattooBase {
}
