/*
 * Declares five abstract methods, two of them overloads named a.
 */
package com.facebook.ads;

public interface Ad {

    void a();

    void a(String adm);

    boolean b();

    void c();

    String d();
}
