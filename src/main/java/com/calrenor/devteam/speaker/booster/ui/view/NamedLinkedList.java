/*
 * Singly linked list with a valueless head node and a tail pointer; its toString prints the name
 * followed by each value in braces.
 */
package com.calrenor.devteam.speaker.booster.ui.view;

import java.util.Arrays;

import javax.annotation.CheckForNull;

public final class NamedLinkedList {
    public final String name;
    /**
     * The head node carries no value, and real entries start at head.next, so an empty list prints
     * as name{}.
     */
    public final Node head = new Node();
    public Node tail;

    public NamedLinkedList(String name) {
        tail = head;
        this.name = name;
    }

    public static class Node {
        @CheckForNull
        public Object value;

        @CheckForNull
        public Node next;
    }

    @Override
    public String toString() {
        final StringBuilder result = new StringBuilder(32);
        result.append(name).append('{');
        String sep = "";
        for (Node current = head.next; current != null; current = current.next) {
            final Object value = current.value;
            result.append(sep);
            // Example: the values 1 and int[]{2, 3} print as name{1, [2, 3]}, because deepToString
            // gives [[2, 3]] and the outer brackets are cut off.
            if (value != null && value.getClass().isArray()) {
                // Wrap the array so nested arrays are printed too, then strip the outer brackets
                String deepToString = Arrays.deepToString(new Object[]{value});
                result.append(deepToString, 1, deepToString.length() - 1);
            } else {
                // A null value is printed as null.
                result.append(value);
            }
            sep = ", ";
        }
        result.append('}');
        return result.toString();
    }

}
