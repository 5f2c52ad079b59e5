/*
 * Event callbacks; MainActivity implements all seven with empty bodies.
 */
package com.google.android.gms.ads.reward;

public interface c {

    void a(a item);

    void a_(int errorCode);

    void d();

    void j_();

    void k_();

    void l_();

    void m_();
}
