/*
 * Byte-level helpers for a segmented buffer. readLine removes one line plus its terminator from
 * the front of the buffer. select walks an integer-encoded trie of options over the buffered bytes
 * without consuming them, following the segments in a ring from the head. It returns an option
 * index, -1 when nothing matches, or -2 when the bytes run out and truncated results were
 * requested.
 */
package com.calrenor.devteam.speaker.booster.ui.view;

import java.io.EOFException;

public final class OkioUtils {
    public static final byte[] HEX_DIGITS;

    static {
        // Index equals digit value; for example, HEX_DIGITS[10] is the byte for 'a'.
        byte[] bytes = "0123456789abcdef".getBytes(a63.b);
        HEX_DIGITS = bytes;
    }

    // Reads a line of the given length, dropping a trailing "\r\n" or "\n".
    public static final String readLine(bu3 buffer, long j) throws EOFException {
        // j is the offset of the line terminator that the caller found. A line with a CR before it
        // is read without the CR; for example, "ab\r\n" with j=3 reads "ab" and skips 2 bytes.
        if (j > 0) {
            long j2 = j - 1;
            if (buffer.g(j2) == (byte) 13) {
                String readUtf8 = buffer.readUtf8(j2);
                buffer.skip(2L);
                return readUtf8;
            }
        }
        // Otherwise the single terminator byte at j is skipped without being checked; for example,
        // "ab\n" with j=2 reads "ab" and skips 1 byte.
        String readUtf82 = buffer.readUtf8(j);
        buffer.skip(1L);
        return readUtf82;
    }

    // Walks the options trie over the buffered bytes and returns the index of the longest matching option.
    public static final int select(bu3 buffer, ou3 options, boolean selectTruncated) {
        su3 head = buffer.a;
        if (head == null) {
            // An empty buffer cannot match anything, so the answer is "no match", or "truncated"
            // when the caller asked for that.
            return !selectTruncated ? -1 : -2;
        }
        byte[] data = head.a;
        int pos = head.b;
        int limit = head.c;
        // Each trie node starts with two ints: a count (negative for a scan, positive for a
        // select) and the option index of a prefix ending there, or -1.
        int[] trie = options.c;
        su3 segment = head;
        int triePos = 0;
        int prefixIndex = -1;
        navigate:
        while (true) {
            int scanOrSelect = trie[triePos];
            triePos++;
            int possiblePrefixIndex = trie[triePos];
            triePos++;
            // The most recent prefix that matched is remembered, so a failure deeper in the trie
            // still returns the longest option already completed.
            if (possiblePrefixIndex != -1) {
                prefixIndex = possiblePrefixIndex;
            }
            // The segment is set to null after the whole ring has been read, so running out of
            // bytes ends the walk here.
            if (segment == null) {
                break;
            }
            int next;
            int nextPos;
            if (scanOrSelect < 0) {
                // Scan node: a run of bytes that must all match.
                int trieLimit = -scanOrSelect + triePos;
                while (true) {
                    nextPos = pos + 1;
                    int value = data[pos] & 0xff;
                    int nextTriePos = triePos + 1;
                    if (value != trie[triePos]) {
                        return prefixIndex;
                    }
                    boolean scanComplete = nextTriePos == trieLimit;
                    // Reaching the segment's limit moves to the following segment; coming back
                    // round to head means every buffered byte has been used.
                    if (nextPos == limit) {
                        segment = segment.f;
                        nextPos = segment.b;
                        data = segment.a;
                        limit = segment.c;
                        if (segment == head) {
                            if (!scanComplete) {
                                // Input ran out partway through a scan, so the result depends on
                                // selectTruncated.
                                break navigate;
                            }
                            segment = null;
                        }
                    }
                    if (scanComplete) {
                        next = trie[nextTriePos];
                        break;
                    }
                    pos = nextPos;
                    triePos = nextTriePos;
                }
            } else {
                // Select node: pick the branch matching the next byte.
                nextPos = pos + 1;
                int value = data[pos] & 0xff;
                // A select node of k bytes stores the count as k, then k byte values, then k next
                // entries. For example, with k=2 at triePos 3, a match on trie[4] takes next from
                // trie[6].
                int selectLimit = triePos + scanOrSelect;
                while (true) {
                    if (triePos == selectLimit) {
                        return prefixIndex;
                    }
                    if (value == trie[triePos]) {
                        next = trie[triePos + scanOrSelect];
                        if (nextPos == limit) {
                            segment = segment.f;
                            nextPos = segment.b;
                            data = segment.a;
                            limit = segment.c;
                            if (segment == head) {
                                segment = null;
                            }
                        }
                        break;
                    }
                    triePos++;
                }
            }
            // A non-negative next is a final option index; a negative next is the negated trie
            // offset of the following node.
            if (next >= 0) {
                return next;
            }
            triePos = -next;
            pos = nextPos;
        }
        // Reaching this point means the input ran out before the trie reached a decision.
        if (selectTruncated) {
            return -2;
        }
        return prefixIndex;
    }
}
