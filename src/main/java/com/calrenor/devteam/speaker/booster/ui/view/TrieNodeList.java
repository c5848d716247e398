/*
 * Holds a list of byte strings together with an int trie of their positions, and the encoder that
 * builds such a trie. The list side is read-only: size, get, contains, indexOf and lastIndexOf
 * answer from the elements array, and arguments that are not ByteString are rejected up front.
 * writeTrie emits, for a sorted range of strings, either a select node branching on one byte or a
 * scan node for a shared prefix. It recurses on sub-ranges into a separate buffer appended after
 * the node, so child offsets can be computed ahead of time.
 */
package com.calrenor.devteam.speaker.booster.ui.view;

import java.util.List;
import java.util.RandomAccess;

public final class TrieNodeList extends ReadOnlyAbstractList implements RandomAccess {

    public static final TrieEncoder ENCODER = new TrieEncoder(null);

    public final ByteString[] elements;
    public final int[] indexes;

    public static final class TrieEncoder {
        public TrieEncoder(ConstructorMarker marker) {
        }

        // Position in the trie, counted in 4-byte ints.
        public final long positionOf(SegmentBuffer buffer) {
            return buffer.size / 4;
        }

        // Encodes the sorted byte strings from fromBufferIndex to toBufferIndex as a trie node into buffer.
        public final void writeTrie(long thisPosition, SegmentBuffer buffer, int fromIndex, List<? extends ByteString> byteStrings, int fromBufferIndex, int toBufferIndex, List<Integer> indexes) {
            // Preconditions: a non-empty range, and every string in it at least fromIndex bytes
            // long.
            if (fromBufferIndex >= toBufferIndex) {
                throw new IllegalArgumentException("Failed requirement.".toString());
            }
            int i = fromBufferIndex;
            while (i < toBufferIndex) {
                int pointerByteCount = i + 1;
                if (byteStrings.get(i).size() < fromIndex) {
                    throw new IllegalArgumentException("Failed requirement.".toString());
                } else {
                    i = pointerByteCount;
                }
            }
            ByteString from = byteStrings.get(fromBufferIndex);
            ByteString to = byteStrings.get(toBufferIndex - 1);
            int selectByteOffset = -1;
            int pinchLimitCount2 = fromBufferIndex;
            // A string ending exactly at fromIndex matches at this node: its index becomes the
            // node's select offset and the rest of the range is encoded without it; only the
            // range's first string is checked for this.
            if (fromIndex == from.size()) {
                selectByteOffset = ((Number) indexes.get(fromBufferIndex)).intValue();
                pinchLimitCount2 = fromBufferIndex + 1;
                from = byteStrings.get(pinchLimitCount2);
            }
            // When the range's first and last strings differ at fromIndex, a select node is
            // written; otherwise all strings share that byte and a scan node covers their common
            // prefix.
            if (from.getByte(fromIndex) != to.getByte(fromIndex)) {
                // Counts distinct bytes at fromIndex; equal bytes must be adjacent, as in sorted
                // input, or they are counted twice.
                int segmentLimit = 1;
                int i2 = pinchLimitCount2 + 1;
                if (i2 < toBufferIndex) {
                    int i3 = i2;
                    while (true) {
                        int i4 = i3 + 1;
                        if (byteStrings.get(i3 - 1).getByte(fromIndex) != byteStrings.get(i3).getByte(fromIndex)) {
                            segmentLimit++;
                        }
                        if (i4 >= toBufferIndex) {
                            break;
                        }
                        i3 = i4;
                    }
                }
                // Children start after this node's header of two ints plus one byte and one
                // pointer per branch, all measured in ints from thisPosition.
                long childNodesLengthOffset = thisPosition + positionOf(buffer) + 2 + ((long) (segmentLimit * 2));
                buffer.writeInt(segmentLimit);
                buffer.writeInt(selectByteOffset);
                if (pinchLimitCount2 < toBufferIndex) {
                    int i5 = pinchLimitCount2;
                    while (true) {
                        int i6 = i5 + 1;
                        byte selectByte = byteStrings.get(i5).getByte(fromIndex);
                        if (i5 == pinchLimitCount2 || selectByte != byteStrings.get(i5 - 1).getByte(fromIndex)) {
                            buffer.writeInt(selectByte & 255);
                        }
                        if (i6 >= toBufferIndex) {
                            break;
                        }
                        i5 = i6;
                    }
                }
                SegmentBuffer childNodes = new SegmentBuffer();
                int i7 = pinchLimitCount2;
                while (i7 < toBufferIndex) {
                    byte selectByte2 = byteStrings.get(i7).getByte(fromIndex);
                    int rangeEnd = i7 + 1;
                    int rangeEnd2 = toBufferIndex;
                    for (int j = rangeEnd; j < toBufferIndex; j++) {
                        if (selectByte2 != byteStrings.get(j).getByte(fromIndex)) {
                            rangeEnd2 = j;
                            break;
                        }
                    }
                    // A branch holding one string that ends right after this byte stores that
                    // string's index directly; otherwise it stores the negated child position,
                    // which tells readers a child link from a non-negative index.
                    if (rangeEnd == rangeEnd2 && fromIndex + 1 == byteStrings.get(i7).size()) {
                        buffer.writeInt(((Number) indexes.get(i7)).intValue());
                    } else {
                        buffer.writeInt((int) ((((long) positionOf(childNodes)) + childNodesLengthOffset) * -1));
                        writeTrie(childNodesLengthOffset, childNodes, fromIndex + 1, byteStrings, i7, rangeEnd2, indexes);
                    }
                    i7 = rangeEnd2;
                }
                buffer.writeAll(childNodes);
                return;
            }
            // Example: for "ab" and "ac" at fromIndex 0 the prefix is 1 byte, so this writes -1,
            // the select offset, 'a' and a child link, and the child is a select node on 'b' and
            // 'c' that stores both indexes directly.
            int pruneEnd2 = Math.min(from.size(), to.size());
            int prefixLength = 0;
            for (int i9 = fromIndex; i9 < pruneEnd2 && from.getByte(i9) == to.getByte(i9); i9++) {
                prefixLength++;
            }
            long childNodesLengthOffset2 = thisPosition + positionOf(buffer) + 2 + ((long) prefixLength) + 1;
            // The prefix length is written negated to mark a scan node, while select nodes write a
            // positive branch count.
            buffer.writeInt(-prefixLength);
            buffer.writeInt(selectByteOffset);
            int i10 = fromIndex;
            int rangeEnd3 = fromIndex + prefixLength;
            while (i10 < rangeEnd3) {
                buffer.writeInt(from.getByte(i10) & 255);
                i10++;
            }
            // A single remaining string must end exactly where the prefix ends, or the check
            // fails.
            if (pinchLimitCount2 + 1 == toBufferIndex) {
                if (rangeEnd3 != byteStrings.get(pinchLimitCount2).size()) {
                    throw new IllegalStateException("Check failed.".toString());
                }
                buffer.writeInt(((Number) indexes.get(pinchLimitCount2)).intValue());
            } else {
                SegmentBuffer childNodes2 = new SegmentBuffer();
                buffer.writeInt((int) ((((long) positionOf(childNodes2)) + childNodesLengthOffset2) * -1));
                writeTrie(childNodesLengthOffset2, childNodes2, rangeEnd3, byteStrings, pinchLimitCount2, toBufferIndex, indexes);
                buffer.writeAll(childNodes2);
            }
        }
    }

    @Override
    public int getSize() {
        return this.elements.length;
    }

    @Override
    public final boolean contains(Object obj) {
        return obj instanceof ByteString ? super.contains((ByteString) obj) : false;
    }

    @Override
    public Object get(int index) {
        return this.elements[index];
    }

    @Override
    public final int indexOf(Object obj) {
        return obj instanceof ByteString ? super.indexOf((ByteString) obj) : -1;
    }

    @Override
    public final int lastIndexOf(Object obj) {
        return obj instanceof ByteString ? super.lastIndexOf((ByteString) obj) : -1;
    }

    public TrieNodeList(ByteString[] byteStrings, int[] trie, ConstructorMarker marker) {
        this.elements = byteStrings;
        this.indexes = trie;
    }
}
