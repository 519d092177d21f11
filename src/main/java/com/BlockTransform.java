package com;

/**
 * One fixed step over a shared CipherState. Implementations change the state they were built on in
 * place; the byte arrays are part of the signature only.
 */
interface BlockTransform {
    /**
     * Each call rewrites the shared state, so the order of calls matters.
     */
    void permute(byte[] input, byte[] output);
}
