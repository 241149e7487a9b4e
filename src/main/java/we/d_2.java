/*
 * Declares eight operations that each take an h_2 context and an owner. Four of them add to a
 * result argument, three return an ArrayList, and e returns an m0_2 derived from the one it is
 * given. Field a exposes the single instance held by the nested a_2.
 */
package we;

import g3.h_2;

import java.util.ArrayList;

import oe.f_2;

import pd.e_2;

import sd.m0_2;

public interface d_2 {

    a_2 a = a_2.a;

    void a(h_2 context, e_2 owner, f_2 name, ArrayList result);

    void b(h_2 context, e_2 owner, f_2 name, rc.a_2 result);

    void c(h_2 context, ae.c_2 owner, f_2 name, ArrayList result);

    void d(h_2 context, e_2 owner, ArrayList result);

    m0_2 e(h_2 context, e_2 owner, m0_2 member);

    ArrayList f(h_2 context, ae.c_2 owner);

    ArrayList g(h_2 context, e_2 owner);

    ArrayList h(h_2 context, e_2 owner);

    final class a_2 {
        public static final a_2 a = new a_2();
        public static final we.a_2 b = new we.a_2();
    }

}
