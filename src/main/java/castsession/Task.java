/*
 * Combines several small callbacks and a Reed-Solomon error corrector in one class; kind picks the
 * switch branch, and state holds a different object for each use. The event callbacks forward a
 * cast status bundle, log a failed session store, or count down a latch. writeLog forwards to a
 * log sink. parseSettings picks a settings transform by version. correctErrors treats state as a
 * Galois field and repairs rawData in place using syndromes, the extended Euclidean algorithm, a
 * root search and Forney's formula. Each method casts state to the type it needs, so the
 * constructor used must match the method called.
 */
package castsession;

import android.os.Bundle;
import android.util.Log;

import analytics.LogSink;
import analytics.LogWriter;
import app.sync.EventListener;
import app.sync.FinishListener;
import app.sync.SyncListener;
import cast.Polynomial;
import com.google.android.gms.internal.cast.a3_2;
import com.google.android.gms.internal.cast.i2_2;
import core.Source;
import reedsolomon.DecodeException;
import reedsolomon.GaloisField;
import settings.DefaultSettingsTransform;
import settings.Settings;
import settings.SettingsTransform;
import settings.SettingsV3Transform;

import java.lang.reflect.Field;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.concurrent.CountDownLatch;

import org.json.JSONObject;

public final class Task implements EventListener, SyncListener, LogWriter, FinishListener {
    public final int kind;
    public final Object state;
    public Task(int never) {
        this.kind = 3;
        this.state = new CountDownLatch(1);
    }
    @Override
    public final void onSuccess(Object obj) {
        switch (this.kind) {
            case 0:
                ((CastController) this.state).getClass();
                i2_2.a((Bundle) obj, "com.google.android.gms.cast.MAP_CAST_STATUS_CODES_TO_CAST_REASON_CODES");
                break;
            default:
                ((CountDownLatch) this.state).countDown();
                break;
        }
    }
    public final Settings parseSettings(JSONObject settingsJson) {
        try {
            SettingsTransform transform;
            int i = settingsJson.getInt("settings_version");
            switch (i) {
                case 3:
                    transform = new SettingsV3Transform();
                    break;
                default:
                    // Any version other than 3 is logged and falls back to default values rather
                    // than failing.
                    Log.e("FirebaseCrashlytics", "Could not determine SettingsJsonTransform for settings version " + i + ". Using default settings values.", null);
                    transform = new DefaultSettingsTransform();
                    break;
            }
            return transform.parse((androidx.databinding.a_2) this.state, settingsJson);
        } catch (Throwable thrown) {
            // Failures from getInt, such as a missing settings_version, and failures from the
            // transform leave through rethrow unwrapped.
            throw rethrow(thrown);
        }
    }
    @Override
    public final void onFailure(Exception exc) {
        switch (this.kind) {
            case 1:
                Log.w(com.google.android.gms.internal.cast.g_2.f.tag, com.google.android.gms.internal.cast.g_2.f.format("Error storing session", new Object[0]), exc);
                a3_2 reference = ((com.google.android.gms.internal.cast.g_2) this.state).d;
                if (reference != null)
                    reference.cancel(false);
                break;
            default:
                ((CountDownLatch) this.state).countDown();
                break;
        }
    }
    @Override
    public final String toString() {
        switch (this.kind) {
            case 6:
                return ((Field) this.state).toString();
            default:
                return super.toString();
        }
    }
    public Task() {
        this.kind = 9;
        this.state = new LinkedHashSet();
    }
    public Task(Source source) {
        this.kind = 8;
        Object obj = source;
        this.state = obj;
    }
    public Task(int i, Object obj) {
        this.kind = i;
        this.state = obj;
    }
    @Override
    public final void writeLog(String str, int i, Throwable th, byte[] bArr, Map map2) {
        ((LogSink) this.state).receive(str, i, th, bArr, map2);
    }
    @Override
    public final void onFinished() {
        ((CountDownLatch) this.state).countDown();
    }
    /**
     * rawData holds the received code word with index 0 as the highest-degree coefficient, and
     * encodedParityOffset is the number of parity symbols. The method throws DecodeException when
     * the errors cannot be located.
     */
    public final void correctErrors(int[] rawData, int encodedParityOffset) throws DecodeException {
        GaloisField field = (GaloisField) this.state;
        Polynomial received = new Polynomial(field, rawData);
        int i = 0;
        // Syndrome i is the received word evaluated at the exp-table entry generatorBase+i. It is
        // stored from the end, so syndrome 0 becomes the constant term.
        int[] syndromeInts = new int[encodedParityOffset];
        boolean syndromesAllZero = true;
        while (i < encodedParityOffset) {
            int evalInt = received.evaluateAt(field.expTable[field.generatorBase + i]);
            syndromeInts[encodedParityOffset - 1 - i] = evalInt;
            if (evalInt != 0)
                syndromesAllZero = false;
            i++;
        }
        // All-zero syndromes mean rawData is already a valid code word and is left untouched.
        if (syndromesAllZero)
            return;
        Polynomial syndrome = new Polynomial(field, syndromeInts);
        field.getClass();
        if (encodedParityOffset < 0)
            throw new IllegalArgumentException();
        // A coefficient array of length n+1 with a leading 1 is x^n, the starting dividend for the
        // Euclidean run against the syndrome polynomial.
        int[] iArr = new int[encodedParityOffset + 1];
        iArr[0] = 1;
        Polynomial rLast = new Polynomial(field, iArr);
        Polynomial r = syndrome;
        if (rLast.getDegree() < r.getDegree()) {
            Polynomial swap = rLast;
            rLast = r;
            r = swap;
        }
        Polynomial tLast = field.zero;
        Polynomial t = field.one;
        // Extended Euclidean algorithm yielding the error locator and evaluator
        while (r.getDegree() >= encodedParityOffset / 2) {
            // The run stops once the remainder's degree falls below half the parity count. With 10
            // parity symbols it stops below degree 5, locating up to 5 errors.
            if (r.isZero())
                throw new DecodeException("r_{i-1} was zero");
            // The inverse of r's leading coefficient sets each division step's scale so that
            // rLast's leading term cancels.
            int dltInverse = field.inverse(r.getCoefficient(r.getDegree()));
            Polynomial zero = field.zero;
            Polynomial quotient = zero;
            // In this long division of rLast by r, each pass subtracts scale*x^degreeDiff*r and
            // adds that monomial to the quotient. Addition and subtraction are both XOR in this
            // field.
            while (rLast.getDegree() >= r.getDegree() && !rLast.isZero()) {
                int degreeDiff = rLast.getDegree() - r.getDegree();
                int scale = field.multiply(rLast.getCoefficient(rLast.getDegree()), dltInverse);
                if (degreeDiff < 0)
                    throw new IllegalArgumentException();
                Polynomial monomial;
                if (scale == 0) {
                    monomial = zero;
                } else {
                    int[] monomialCoefficients = new int[degreeDiff + 1];
                    monomialCoefficients[0] = scale;
                    monomial = new Polynomial(field, monomialCoefficients);
                }
                quotient = quotient.addOrSubtract(monomial);
                if (degreeDiff < 0)
                    throw new IllegalArgumentException();
                Object rField = r.source;
                Polynomial term;
                if (scale == 0) {
                    term = ((GaloisField) rField).zero;
                } else {
                    int[] rCoefficients = (int[]) r.values;
                    int length = rCoefficients.length;
                    // Appending degreeDiff zeros after r's coefficients multiplies r by
                    // x^degreeDiff, because index 0 is the highest degree.
                    int[] product = new int[degreeDiff + length];
                    for (int k = 0; k < length; k++) {
                        product[k] = ((GaloisField) rField).multiply(rCoefficients[k], scale);
                    }
                    term = new Polynomial((GaloisField) rField, product);
                }
                rLast = rLast.addOrSubtract(term);
            }
            GaloisField quotientField = (GaloisField) quotient.source;
            if (!quotientField.equals((GaloisField) t.source))
                throw new IllegalArgumentException("GenericGFPolys do not have same GenericGF field");
            Polynomial quotientTimesT;
            // This is a schoolbook product with cross terms summed by XOR. A zero factor gives the
            // zero polynomial directly.
            if (!quotient.isZero() && !t.isZero()) {
                int[] quotientCoefficients = (int[]) quotient.values;
                int quotientLength = quotientCoefficients.length;
                int[] tCoefficients = (int[]) t.values;
                int tLength = tCoefficients.length;
                int[] product = new int[quotientLength + tLength - 1];
                for (int k = 0; k < quotientLength; k++) {
                    int coefficient = quotientCoefficients[k];
                    for (int m = 0; m < tLength; m++) {
                        product[k + m] ^= quotientField.multiply(coefficient, tCoefficients[m]);
                    }
                }
                quotientTimesT = new Polynomial(quotientField, product);
            } else {
                quotientTimesT = quotientField.zero;
            }
            // t follows the recurrence t_new = quotient*t + tLast and ends as the error locator.
            Polynomial tAdd = quotientTimesT.addOrSubtract(tLast);
            // The remainder must drop below r's degree, or the loop could never end.
            if (rLast.getDegree() >= r.getDegree())
                throw new IllegalStateException("Division algorithm failed to reduce polynomial?");
            tLast = t;
            t = tAdd;
            Polynomial remainder = rLast;
            rLast = r;
            r = remainder;
        }
        // Both polynomials are scaled so the locator's constant term is 1. A zero constant term
        // cannot be scaled, so the word is rejected.
        int sigmaTilde0 = t.getCoefficient(0);
        if (sigmaTilde0 == 0)
            throw new DecodeException("sigmaTilde(0) was zero");
        int inverse2 = field.inverse(sigmaTilde0);
        Polynomial sigma = t.multiply(inverse2);
        Polynomial omega = r.multiply(inverse2);
        // Roots of the error locator give the error locations
        int numErrors = sigma.getDegree();
        int[] errorLocations;
        // With one error, the normalized locator is 1 + X*x, so its x coefficient X is itself the
        // location and no search is needed.
        if (numErrors == 1) {
            errorLocations = new int[]{sigma.getCoefficient(1)};
        } else {
            errorLocations = new int[numErrors];
            int found = 0;
            // The search tries each nonzero field element in turn. A root k gives location
            // inverse(k), and the search stops after numErrors roots.
            for (int k = 1; k < field.size && found < numErrors; k++) {
                if (sigma.evaluateAt(k) == 0) {
                    errorLocations[found] = field.inverse(k);
                    found++;
                }
            }
            if (found != numErrors)
                throw new DecodeException("Error locator degree does not match number of roots");
        }
        // Error magnitudes by Forney's formula
        int locationCount = errorLocations.length;
        int[] errorMagnitudes = new int[locationCount];
        for (int k = 0; k < locationCount; k++) {
            // Forney's magnitude is omega(Xi^-1) divided by the product of (1 + Xj*Xi^-1) over
            // every j other than i.
            int xiInverse = field.inverse(errorLocations[k]);
            int denominator = 1;
            for (int m = 0; m < locationCount; m++) {
                if (k != m) {
                    int term = field.multiply(errorLocations[m], xiInverse);
                    // Toggling the low bit adds 1 in this field: term 6 gives 7 and term 5 gives
                    // 4.
                    denominator = field.multiply(denominator, (term & 1) == 0 ? term | 1 : term & ~1);
                }
            }
            int magnitude = errorMagnitudes[k] = field.multiply(omega.evaluateAt(xiInverse), field.inverse(denominator));
            // When the syndromes start at a nonzero power, the magnitude needs one more factor of
            // Xi^-1.
            if (field.generatorBase != 0)
                errorMagnitudes[k] = field.multiply(magnitude, xiInverse);
        }
        int i2 = 0;
        while (i2 < errorLocations.length) {
            int lastIndex = rawData.length - 1;
            int location = errorLocations[i2];
            if (location == 0) {
                field.getClass();
                throw new IllegalArgumentException();
            }
            // A location whose log is p points at the x^p coefficient, counted from the end. With
            // 26 symbols and p = 3, index 22 is corrected. Location 0 has no logarithm and is
            // rejected above.
            int errorPosition = lastIndex - field.logTable[location];
            if (errorPosition < 0)
                throw new DecodeException("Bad error location");
            rawData[errorPosition] = rawData[errorPosition] ^ errorMagnitudes[i2];
            i2++;
        }
    }
    // Rethrows a checked exception without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
