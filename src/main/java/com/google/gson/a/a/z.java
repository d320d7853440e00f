/*
 * Builds, once when the class loads, a table of public constants for common JDK value types. Each
 * ag-typed field holds an instance made here, and most are then passed with the matching Class
 * objects to one of the three static helpers, whose result is kept in the next ai-typed field.
 * Static fields initialize top to bottom, so each helper call must stay below the field it reads;
 * moved above it, the call would receive null. Boolean, Byte, Short, Integer and Character are
 * registered under both their primitive and wrapper classes, and Calendar is paired with
 * GregorianCalendar through bb.
 */
package com.google.gson.a.a;

import java.math.BigDecimal;
import java.math.BigInteger;
import java.net.InetAddress;
import java.net.URI;
import java.net.URL;
import java.util.BitSet;
import java.util.Calendar;
import java.util.Currency;
import java.util.GregorianCalendar;
import java.util.Locale;
import java.util.UUID;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicIntegerArray;

public final class z {
    public static final com.google.gson.ag<Class> a = new bg();
    public static final com.google.gson.ai b = a(Class.class, com.google.gson.a.a.z.a);
    public static final com.google.gson.ag<BitSet> c = new bh();
    public static final com.google.gson.ai d = a(BitSet.class, com.google.gson.a.a.z.c);
    public static final com.google.gson.ag<Boolean> e = new bi();
    /**
     * f gets no ai in this class; only e goes into g below.
     */
    public static final com.google.gson.ag<Boolean> f = new bj();
    public static final com.google.gson.ai g = a(Boolean.TYPE, Boolean.class, com.google.gson.a.a.z.e);
    public static final com.google.gson.ag<Number> h = new bk();
    /**
     * h is typed for Number yet serves Byte, because the second helper accepts ag<? super TT>:
     * with TT = Byte, an ag<Number> fits. j and l below widen the same way for Short and Integer.
     */
    public static final com.google.gson.ai i = a(Byte.TYPE, Byte.class, com.google.gson.a.a.z.h);
    public static final com.google.gson.ag<Number> j = new ab();
    public static final com.google.gson.ai k = a(Short.TYPE, Short.class, com.google.gson.a.a.z.j);
    public static final com.google.gson.ag<Number> l = new ac();
    public static final com.google.gson.ai m = a(Integer.TYPE, Integer.class, com.google.gson.a.a.z.l);
    /**
     * What is stored is the value a() returns on the new aa, not the aa itself; p, r and Q are
     * built the same way.
     */
    public static final com.google.gson.ag<AtomicInteger> n = new aa().a();
    public static final com.google.gson.ai o = a(AtomicInteger.class, com.google.gson.a.a.z.n);
    public static final com.google.gson.ag<AtomicBoolean> p = new al().a();
    public static final com.google.gson.ai q = a(AtomicBoolean.class, com.google.gson.a.a.z.p);
    public static final com.google.gson.ag<AtomicIntegerArray> r = new ax().a();
    public static final com.google.gson.ai s = a(AtomicIntegerArray.class, com.google.gson.a.a.z.r);
    /**
     * t, u and v get no ai here; only w is wrapped, under Number.class in x.
     */
    public static final com.google.gson.ag<Number> t = new ad();
    public static final com.google.gson.ag<Number> u = new ae();
    public static final com.google.gson.ag<Number> v = new af();
    public static final com.google.gson.ag<Number> w = new ag();
    public static final com.google.gson.ai x = a(Number.class, com.google.gson.a.a.z.w);
    public static final com.google.gson.ag<Character> y = new ah();
    public static final com.google.gson.ai z = a(Character.TYPE, Character.class, com.google.gson.a.a.z.y);
    public static final com.google.gson.ag<String> A = new ai();
    /**
     * B and C, for BigDecimal and BigInteger, are likewise left without an ai in this class, while
     * A goes into D.
     */
    public static final com.google.gson.ag<BigDecimal> B = new aj();
    public static final com.google.gson.ag<BigInteger> C = new ak();
    public static final com.google.gson.ai D = a(String.class, com.google.gson.a.a.z.A);
    public static final com.google.gson.ag<StringBuilder> E = new am();
    public static final com.google.gson.ai F = a(StringBuilder.class, com.google.gson.a.a.z.E);
    public static final com.google.gson.ag<StringBuffer> G = new an();
    public static final com.google.gson.ai H = a(StringBuffer.class, com.google.gson.a.a.z.G);
    public static final com.google.gson.ag<URL> I = new ao();
    public static final com.google.gson.ai J = a(URL.class, com.google.gson.a.a.z.I);
    public static final com.google.gson.ag<URI> K = new ap();
    public static final com.google.gson.ai L = a(URI.class, com.google.gson.a.a.z.K);
    public static final com.google.gson.ag<InetAddress> M = new aq();
    /**
     * InetAddress goes through the private helper b, which builds a bc rather than the az that a
     * builds; Y does the same for v.
     */
    public static final com.google.gson.ai N = b(InetAddress.class, com.google.gson.a.a.z.M);
    public static final com.google.gson.ag<UUID> O = new ar();
    public static final com.google.gson.ai P = a(UUID.class, com.google.gson.a.a.z.O);
    public static final com.google.gson.ag<Currency> Q = new bf().a();
    public static final com.google.gson.ai R = a(Currency.class, com.google.gson.a.a.z.Q);
    public static final com.google.gson.ai S = new as();
    public static final com.google.gson.ag<Calendar> T = new au();
    /**
     * T is passed to bb with both Calendar.class and GregorianCalendar.class.
     */
    public static final com.google.gson.ai U = new bb(Calendar.class, GregorianCalendar.class, T);
    public static final com.google.gson.ag<Locale> V = new av();
    public static final com.google.gson.ai W = a(Locale.class, V);
    public static final com.google.gson.ag<com.google.gson.v> X = new aw();
    public static final com.google.gson.ai Y = b(com.google.gson.v.class, X);
    public static final com.google.gson.ai Z = new ay();

    /**
     * Wraps one class and an adapter of exactly that type in a new az, typed as ai for the caller.
     */
    public static <TT> com.google.gson.ai a(Class<TT> type, com.google.gson.ag<TT> adapter) {
        return new az(type, adapter);
    }

    /**
     * Takes a primitive class and its wrapper so that one adapter covers both, for example
     * Integer.TYPE and Integer.class with l.
     */
    public static <TT> com.google.gson.ai a(Class<TT> primitiveType, Class<TT> wrapperType, com.google.gson.ag<? super TT> adapter) {
        return new ba(primitiveType, wrapperType, adapter);
    }

    /**
     * Private, so only fields of this class reach bc through it; the adapter's type parameter must
     * match the class exactly.
     */
    private static <T1> com.google.gson.ai b(Class<T1> type, com.google.gson.ag<T1> adapter) {
        return new bc(type, adapter);
    }
}
