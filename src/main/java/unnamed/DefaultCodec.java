/*
 * Subclass of jl5 whose a method passes the given bytes to fj5.b and returns its result. The
 * one-argument constructor passes an inner jl5 to the superclass.
 */
package unnamed;

import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;

import javax.crypto.BadPaddingException;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.NoSuchPaddingException;

public final class DefaultCodec extends jl5 {
    public DefaultCodec() {
    }

    public DefaultCodec(jl5 inner) {
        super(inner);
    }

    @Override
    public final byte[] a(byte[] bytes) throws InvalidKeyException, NoSuchAlgorithmException, BadPaddingException, IllegalBlockSizeException, NoSuchPaddingException {
        return fj5.b(bytes);
    }
}
