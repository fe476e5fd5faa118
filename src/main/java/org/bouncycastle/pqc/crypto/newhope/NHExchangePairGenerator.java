/*
 * Implements the responding side of a NewHope-style lattice key exchange: from received key bytes
 * it builds a 2048-byte reply and a 32-byte shared key. The one method unpacks the peer's
 * polynomial and seed, expands the seed into a uniform polynomial, and draws one random noise
 * seed. From that noise seed it samples its noise polynomials, then derives the reply polynomial
 * and a reconciliation hint, packs both into the reply and decodes the key bits. The only state is
 * the SecureRandom, read once per call.
 */
package org.bouncycastle.pqc.crypto.newhope;

import java.security.SecureRandom;
import java.util.Arrays;

import org.bouncycastle.crypto.digests.SHA3Digest;
import org.bouncycastle.crypto.digests.SHAKEDigest;
import org.bouncycastle.crypto.engines.ChaChaEngine;
import org.bouncycastle.crypto.engines.Salsa20Engine;
import org.bouncycastle.crypto.params.KeyParameter;
import org.bouncycastle.crypto.params.ParametersWithIV;
import org.bouncycastle.pqc.crypto.ExchangePair;
import org.bouncycastle.pqc.crypto.ExchangePairGenerator;

/**
 * Key and shared data generator.
 */
public class NHExchangePairGenerator
    implements ExchangePairGenerator
{
    /**
     * Random source. Each exchange draws its 32-byte noise seed from it, and nothing else here
     * reads it.
     */
    public final SecureRandom a;

    /**
     * Base constructor.
     *
     * @param random source of secure random for key generation.
     */
    public NHExchangePairGenerator(SecureRandom random)
    {
        this.a = random;
    }

    /**
     * Precondition: parameters.b holds at least 1824 bytes, since the coefficients come from bytes
     * 0 to 1791 and the seed from bytes 1792 to 1823; shorter input throws
     * ArrayIndexOutOfBoundsException. Every array is allocated per call.
     */
    public final ExchangePair a(NHPublicKeyParameters parameters)
    {
        byte[] sharedKey = new byte[32];
        byte[] message = new byte[2048];
        byte[] publicKey = parameters.b;
        short[] pk = new short[1024];
        byte[] seed = new byte[32];

        // unpack the 14-bit coefficients of the received polynomial, 4 per 7 bytes
        for (int i = 0; i < 256; i++)
        {
            // Worked case: i = 1 reads bytes 7 to 13 and fills pk[4] to pk[7], so 256 groups of 7
            // bytes give 1024 coefficients from 1792 bytes.
            int in = i * 7;
            int b0 = publicKey[in] & 0xff;
            byte b1 = publicKey[in + 1];
            int b2 = publicKey[in + 2] & 0xff;
            byte b3 = publicKey[in + 3];
            int b4 = publicKey[in + 4] & 0xff;
            byte b5 = publicKey[in + 5];
            int b6 = publicKey[in + 6] & 0xff;
            int out = i * 4;
            // Each coefficient takes 14 bits: 8 from b0 and the low 6 of b1 here, then 2+8+4,
            // 4+8+2 and 6+8 bits for the next three, with bytes masked so sign extension stays out
            // of the shifts.
            pk[out] = (short)(b0 | (b1 & 0x3f) << 8);
            pk[out + 1] = (short)((b1 & 0xff) >>> 6 | b2 << 2 | (b3 & 0xf) << 10);
            pk[out + 2] = (short)((b5 & 3) << 12 | ((b3 & 0xff) >>> 4 | b4 << 4));
            pk[out + 3] = (short)((b5 & 0xff) >>> 2 | b6 << 6);
        }

        // the seed for the public polynomial follows the packed coefficients
        System.arraycopy(publicKey, 1792, seed, 0, 32);

        // expand the seed into the public polynomial by rejection sampling
        short[] polyA = new short[1024];
        SHAKEDigest shake = new SHAKEDigest(128, 0);
        shake.i(0, seed.length, seed);
        int count = 0;
        // More than one 256-byte block may be needed because values are rejected; each block
        // offers at most 128 candidates.
        while (count < 1024)
        {
            byte[] buf = new byte[256];
            shake.m(0, 256, buf);

            // Stops mid-block once 1024 values are kept, and the rest of that buffer is dropped.
            for (int j = 0; j < 256 && count < 1024; j += 2)
            {
                // Two bytes read little-endian give a value from 0 to 65535.
                int val = buf[j] & 0xff | (buf[j + 1] & 0xff) << 8;

                // 61445 is 5 × 12289, the constant used in the decoding below; values at or above
                // it are dropped.
                if (val < 61445)
                {
                    polyA[count++] = (short)val;
                }
            }
        }

        byte[] noiseSeed = new byte[32];
        // This one seed feeds the three noise samplings and the ChaCha stream; the trailing
        // arguments 0, 1 and 2 and the nonce byte 3 give each use a different input.
        this.a.nextBytes(noiseSeed);

        // Sample the secret and transform it to the NTT domain
        short[] sHat = new short[1024];
        Poly.b(sHat, noiseSeed, (byte)0);
        short[] forwardFactors = Precomp.c;
        for (int i = 0; i < 1024; i++)
        {
            // Masking with 0xffff reads both shorts as unsigned 16-bit values before they are
            // multiplied.
            sHat[i] = Reduce.b((sHat[i] & 0xffff) * (0xffff & forwardFactors[i]));
        }
        short[] forwardOmegas = Precomp.a;
        NTT.a(sHat, forwardOmegas);

        // Sample the error and transform it to the NTT domain
        short[] eHat = new short[1024];
        Poly.b(eHat, noiseSeed, (byte)1);
        for (int i = 0; i < 1024; i++)
        {
            eHat[i] = Reduce.b((eHat[i] & 0xffff) * (forwardFactors[i] & 0xffff));
        }
        NTT.a(eHat, forwardOmegas);

        short[] bHat = new short[1024];
        Poly.d(polyA, sHat, bHat);
        Poly.a(bHat, eHat, bHat); // bHat = a*sHat + eHat

        short[] v = new short[1024];
        // v combines the peer's unpacked polynomial with this side's secret, so both sides can
        // reach close values.
        Poly.d(pk, sHat, v);

        // bit-reverse the coefficients before the inverse transform
        for (int i = 0; i < 1024; i++)
        {
            short r = NTT.a[i];
            // Swapping only when i < r handles each pair once, because swapping at both indices
            // would undo the permutation.
            if (i < r)
            {
                short tmp = v[i];
                v[i] = v[r];
                v[r] = tmp;
            }
        }
        NTT.a(v, Precomp.b);
        short[] inverseFactors = Precomp.d;
        for (int i = 0; i < 1024; i++)
        {
            v[i] = Reduce.b((v[i] & 0xffff) * (0xffff & inverseFactors[i]));
        }

        short[] ePrime = new short[1024];
        Poly.b(ePrime, noiseSeed, (byte)2);
        // Unlike sHat and eHat, which are scaled before their transform, ePrime is added to v only
        // after v's transform and scaling.
        Poly.a(v, ePrime, v);

        // derive random bits for the reconciliation from the noise seed
        short[] rec = new short[1024];
        byte[] iv = new byte[8];
        iv[0] = 3;
        byte[] randomBits = new byte[32];
        // ChaCha with 20 rounds, keyed by the noise seed. Processing 32 zero bytes leaves the raw
        // keystream, giving 256 bits, one per group of four coefficients.
        Salsa20Engine engine = new ChaChaEngine(20);
        engine.init(true, new ParametersWithIV(new KeyParameter(noiseSeed, 0, 32), iv, 0, 8));
        engine.processBytes(randomBits, 0, 32, randomBits, 0);

        // compute the reconciliation hint, 4 coefficients at a time
        int[] candidates = new int[8];
        for (int i = 0; i < 256; i++)
        {
            int[] chosen = new int[4];
            // Takes bit i of the stream, lowest bit of each byte first; for example i = 10 reads
            // bit 2 of byte 1. The bit shifts every scaled input of the group by 0 or 4.
            int bit = randomBits[i >>> 3] >>> (i & 7) & 1;
            int offset = bit * 4;
            // A group joins coefficients i, i+256, i+512 and i+768, each scaled by 8, and the four
            // returned ints are summed.
            int distance = ErrorCorrection.a(0, 4, v[i] * 8 + offset, candidates);
            int i1 = i + 256;
            distance = distance + ErrorCorrection.a(1, 5, v[i1] * 8 + offset, candidates);
            int i2 = i + 512;
            distance = distance + ErrorCorrection.a(2, 6, v[i2] * 8 + offset, candidates);
            int i3 = i + 768;
            // Subtraction binds before the shift, so mask = (24577 − sum) >> 31: −1 when the sum
            // exceeds 24577 (2 × 12289 − 1), else 0. For example, a sum of 30000 gives −1 and
            // picks candidates 4 to 7.
            int mask = 24577 - (distance + ErrorCorrection.a(3, 7, v[i3] * 8 + offset, candidates)) >> 31;
            int notMask = ~mask;
            // Branch-free choice between the two halves of candidates, using mask and its
            // complement.
            chosen[0] = notMask & candidates[0] ^ mask & candidates[4];
            chosen[1] = notMask & candidates[1] ^ mask & candidates[5];
            chosen[2] = notMask & candidates[2] ^ mask & candidates[6];
            chosen[3] = notMask & candidates[3] ^ mask & candidates[7];
            int c3 = chosen[3];
            // Each hint is 2 bits. The first three are differences from chosen[3] mod 4, and the
            // last is 2·chosen[3] plus 1 when the second half was picked, mod 4.
            rec[i] = (short)(chosen[0] - c3 & 3);
            rec[i1] = (short)(chosen[1] - c3 & 3);
            rec[i2] = (short)(chosen[2] - c3 & 3);
            rec[i3] = (short)(c3 * 2 + -mask & 3);
        }

        // pack bHat, 4 coefficients per 7 bytes
        for (int i = 0; i < 256; i++)
        {
            // Mirrors the unpacking layout: four 14-bit fields laid across 7 bytes, with each byte
            // cast keeping only the low 8 bits of its shifted value.
            int in = i * 4;
            short t0 = Poly.c(bHat[in]);
            short t1 = Poly.c(bHat[in + 1]);
            short t2 = Poly.c(bHat[in + 2]);
            short t3 = Poly.c(bHat[in + 3]);

            int out = i * 7;
            message[out] = (byte)t0;
            message[out + 1] = (byte)(t0 >> 8 | t1 << 6);
            message[out + 2] = (byte)(t1 >> 2);
            message[out + 3] = (byte)(t1 >> 10 | t2 << 4);
            message[out + 4] = (byte)(t2 >> 4);
            message[out + 5] = (byte)(t2 >> 12 | t3 << 2);
            message[out + 6] = (byte)(t3 >> 6);
        }

        // pack the 2-bit reconciliation hint after the coefficients
        for (int i = 0; i < 256; i++)
        {
            int in = i * 4;
            // Byte i + 1792 holds the hints of rec[4i] to rec[4i+3], lowest bits first; for
            // example hints 1, 2, 3, 0 give 1 + 8 + 48 = 57.
            int low = rec[in] | rec[in + 1] << 2 | rec[in + 2] << 4;
            message[i + 1792] = (byte)(rec[in + 3] << 6 | low);
        }

        // decode one key bit from each group of 4 coefficients
        Arrays.fill(sharedKey, (byte)0);
        // Bits are ORed in, so sharedKey must start at zero. Bit i lands at position i & 7 of byte
        // i >>> 3, so i = 11 sets bit 3 of byte 1.
        for (int i = 0; i < 256; i++)
        {
            int[] t = new int[4];
            int i3 = i + 768;
            short r3 = rec[i3];
            // Each term is 8·v plus 196624 (16 × 12289), less a multiple of 12289 set by the hint
            // pair; the last coefficient uses r3 alone.
            t[0] = v[i] * 8 + 196624 - (rec[i] * 2 + r3) * 12289;
            int i1 = i + 256;
            t[1] = v[i1] * 8 + 196624 - (rec[i1] * 2 + r3) * 12289;
            int i2 = i + 512;
            t[2] = v[i2] * 8 + 196624 - (rec[i2] * 2 + r3) * 12289;
            t[3] = v[i3] * 8 + 196624 - r3 * 12289;

            int index = i >>> 3;
            byte current = sharedKey[index];
            // Additive operators bind before the unsigned shift, which keeps only the sign, so the
            // bit is 1 exactly when the four ErrorCorrection.b results sum below 98312 (8 ×
            // 12289).
            sharedKey[index] = (byte)((short)(ErrorCorrection.b(t[0]) + ErrorCorrection.b(t[1])
                + ErrorCorrection.b(t[2]) + ErrorCorrection.b(t[3]) - 98312 >>> 31) << (i & 7) | current);
        }

        // sharedKey is both the input and the output buffer of a 256-bit SHA3Digest, so the
        // returned key is what the digest leaves there, not the raw decoded bits.
        SHA3Digest digest = new SHA3Digest(256);
        digest.i(0, 32, sharedKey);
        digest.c(0, sharedKey);

        // The 2048-byte reply is wrapped as public key parameters for the peer.
        return new ExchangePair(new NHPublicKeyParameters(message), sharedKey);
    }
}
