/*
 * Immutable comment value with an int id, a creation time and text; equality and hashing cover all
 * three fields.
 */
package com.elnevan.promeg.elnevan.model.merchant;

import org.threeten.bp.ZonedDateTime;

abstract class $$AutoValue_Comment extends Comment {

    private final int id;
    private final ZonedDateTime createdAt;
    private final String content;

    $$AutoValue_Comment(int id, ZonedDateTime createdAt, String content) {
        this.id = id;
        // created_at and content are required: a null for either throws NullPointerException. This
        // is how a JSON object missing those keys fails in CommentTypeAdapter.read.
        if (createdAt == null) {
            throw new NullPointerException("Null created_at");
        }
        this.createdAt = createdAt;
        if (content == null) {
            throw new NullPointerException("Null content");
        }
        this.content = content;
    }

    @Override
    public int getId() {
        return id;
    }

    @Override
    public ZonedDateTime getCreatedAt() {
        return createdAt;
    }

    @Override
    public String getContent() {
        return content;
    }

    @Override
    public String toString() {
        return "Comment{"
                + "id=" + id + ", "
                + "created_at=" + createdAt + ", "
                + "content=" + content
                + "}";
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        // Any Comment implementation is compared through its getters, so instances of different
        // subclasses with equal fields are equal.
        if (o instanceof Comment) {
            Comment that = (Comment) o;
            return (this.id == that.getId())
                    && (this.createdAt.equals(that.getCreatedAt()))
                    && (this.content.equals(that.getContent()));
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Each field is folded in by multiplying by 1000003 and then XOR-ing. For example, id 0
        // gives 1000003 ^ 0 = 1000003 before createdAt is mixed in.
        int h = 1;
        h *= 1000003;
        h ^= this.id;
        h *= 1000003;
        h ^= this.createdAt.hashCode();
        h *= 1000003;
        h ^= this.content.hashCode();
        return h;
    }
}
