/*
 * Wraps a union's details; of guild_detail only the nickname is parsed and readable.
 */
package com.valletro.fq.stub.entity;

/**
 * A union (family) with its details.
 */
public class UnionInfoBean {
    private GuildDetailBean guild_detail;

    public GuildDetailBean getGuild_detail() {
        return guild_detail;
    }

    public static class GuildDetailBean {
        private String nickname;

        public String getNickname() {
            return nickname;
        }
    }
}
