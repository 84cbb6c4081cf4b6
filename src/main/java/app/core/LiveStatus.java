/*
 * Holds one immutable snapshot of a live subtitle session: pairing and TV link state, the current
 * and previous line, region and screen lists, the pack, game and area-profile choices, and two
 * version counters. The full constructor stores 33 values, fills alias fields under the names
 * other screens read, and derives connecting from four of them. copy builds the next snapshot from
 * an old one, with bit masks choosing for most fields whether the old value is kept. equals,
 * hashCode and toString all walk the same 33 fields in constructor order, so a field added to one
 * must be added to all three.
 */
package app.core;

import java.util.List;
import kotlin.collections.EmptyList;
import kotlin.jvm.internal.Intrinsics;

public final class LiveStatus {
   /**
    * May be null. The constructor null-checks only phase, recent, current, previous, regions,
    * screen, screenState and engineLabel, so every other reference field here may hold null, and
    * equals, hashCode and toString handle that.
    */
   public final PairingInfo pairing;
   public final boolean legacyTv;
   /**
    * Also stored as enabled and one of the four inputs of connecting. copy cannot set it from an
    * argument: it keeps the old value when bit 4 is set and otherwise gives false.
    */
   public final boolean running;
   public final boolean demo;
   /**
    * Never null. The short constructor defaults it to the empty string, and statusText mirrors it.
    */
   public final String phase;
   public final boolean streaming;
   /**
    * Null, or the value the disconnectedAtMs alias reads as the time the link went down;
    * connecting can be true only while it is null.
    */
   public final Long notLiveSince;
   public final boolean gaveUp;
   public final int connectedTvs;
   /**
    * equals compares it by identity, not with equals.
    */
   public final TvOpenProblem tvOpenProblem;
   /**
    * Raw list with unchecked element type, never null. It is stored as given, so the caller's list
    * is shared, not copied.
    */
   public final List recent;
   public final String current;
   public final String previous;
   public final List regions;
   public final List screen;
   /**
    * Never null; the short constructor sets PhaseKind.IDLE, and equals compares it by identity.
    */
   public final PhaseKind screenState;
   public final String packInUse;
   public final String error;
   /**
    * Mirrored into lastPosition; the short constructor sets 0.
    */
   public final long framesReceived;
   public final Long framesSince;
   public final boolean subtitleOffTip;
   /**
    * Set only through a constructor. copy always carries the old snapshot's value and ignores bit
    * 2097152.
    */
   public final long startedAt;
   public final String engineLabel;
   public final int shownLines;
   public final int packLines;
   public final String game;
   public final boolean askingGame;
   public final String areaProfileGame;
   public final String offeredAreaProfileGame;
   public final String areaProfileTarget;
   public final boolean areaProfileTargetSaved;
   /**
    * Field 32 in constructor order, so copy keeps it under the sign bit of mask
    * (Integer.MIN_VALUE).
    */
   public final int areasVersion;
   /**
    * Field 33 would need bit 32, which an int lacks, so copy reads it from bit 1 of mask2.
    */
   public final int profilesVersion;
   /** Other names the subtitle-off check reads: frames since (changedSince), frame count (lastPosition),
    * streaming (connected), gaveUp (paused); pendingCount below is shownLines. */
   public final Long changedSince;
   public final long lastPosition;
   public final boolean connected;
   public final boolean paused;
   /** Whether a session runs (the main screen's keep-on and notification effects key on it). */
   public final boolean enabled;
   /** Subtitle lines waiting on screen; above zero the picture-in-picture parameters are rebuilt. */
   public final int pendingCount;
   /** packInUse under the name the shown-pair callback reads. */
   public final String title;
   /** What the phone subtitle screen reads, under its own names: the current line (subtitleText), the line
    * before it (secondaryText, shown above when stacking is on), the phase as the status text, the pack in
    * use (runningPack), since when the link is down (disconnectedAtMs), the error as a notice, and whether
    * the session still starts up (connecting: running, no frames yet and not lost or given up). */
   public final String subtitleText;
   public final String secondaryText;
   public final String statusText;
   public final String runningPack;
   public final Long disconnectedAtMs;
   public final String notice;
   public final boolean connecting;

   /**
    * Stores each argument once and mirrors several into the alias fields, so an alias always
    * equals its source. Lists are kept by reference.
    */
   public LiveStatus(PairingInfo pairing, boolean legacyTv, boolean running, boolean demo, String phase, boolean streaming, Long notLiveSince, boolean gaveUp, int connectedTvs, TvOpenProblem tvOpenProblem, List recent, String current, String previous, List regions, List screen, PhaseKind screenState, String packInUse, String error, long framesReceived, Long framesSince, boolean subtitleOffTip, long startedAt, String engineLabel, int shownLines, int packLines, String game, boolean askingGame, String areaProfileGame, String offeredAreaProfileGame, String areaProfileTarget, boolean areaProfileTargetSaved, int areasVersion, int profilesVersion) {
      // Throws before any field is assigned if any of these eight arguments is null; every other
      // reference argument may be null.
      Intrinsics.checkNotNullParameter(phase, "phase");
      Intrinsics.checkNotNullParameter(recent, "recent");
      Intrinsics.checkNotNullParameter(current, "current");
      Intrinsics.checkNotNullParameter(previous, "previous");
      Intrinsics.checkNotNullParameter(regions, "regions");
      Intrinsics.checkNotNullParameter(screen, "screen");
      Intrinsics.checkNotNullParameter(screenState, "screenState");
      Intrinsics.checkNotNullParameter(engineLabel, "engineLabel");
      this.pairing = pairing;
      this.legacyTv = legacyTv;
      this.running = running;
      this.enabled = running;
      this.demo = demo;
      this.phase = phase;
      this.streaming = streaming;
      this.notLiveSince = notLiveSince;
      this.gaveUp = gaveUp;
      this.connectedTvs = connectedTvs;
      this.tvOpenProblem = tvOpenProblem;
      this.recent = recent;
      this.current = current;
      this.previous = previous;
      this.regions = regions;
      this.screen = screen;
      this.screenState = screenState;
      this.packInUse = packInUse;
      this.error = error;
      this.framesReceived = framesReceived;
      this.framesSince = framesSince;
      this.subtitleOffTip = subtitleOffTip;
      this.startedAt = startedAt;
      this.engineLabel = engineLabel;
      this.shownLines = shownLines;
      this.pendingCount = shownLines;
      this.packLines = packLines;
      this.game = game;
      this.askingGame = askingGame;
      this.areaProfileGame = areaProfileGame;
      this.offeredAreaProfileGame = offeredAreaProfileGame;
      this.areaProfileTarget = areaProfileTarget;
      this.areaProfileTargetSaved = areaProfileTargetSaved;
      this.areasVersion = areasVersion;
      this.profilesVersion = profilesVersion;
      this.changedSince = framesSince;
      this.lastPosition = framesReceived;
      this.connected = streaming;
      this.paused = gaveUp;
      this.title = packInUse;
      this.subtitleText = current;
      this.secondaryText = previous;
      this.statusText = phase;
      this.runningPack = packInUse;
      this.disconnectedAtMs = notLiveSince;
      this.notice = error;
      // Example: running true, streaming false, notLiveSince null and gaveUp false gives true. The
      // first streaming snapshot, a recorded notLiveSince or gaveUp true each turn it false, and
      // so does running false.
      this.connecting = running && !streaming && notLiveSince == null && !gaveUp;
   }

   // A set bit in mask replaces the matching argument with its default value.
   public LiveStatus(boolean running, boolean demo, String phase, long startedAt, String engineLabel, int mask) {
      // Bit n stands for parameter n of the full constructor, counting from 0: running is 4, demo
      // 8, phase 16, startedAt 2097152 and engineLabel 4194304. For example, mask 20 gives running
      // false and phase "" while demo, startedAt and engineLabel come from the arguments. Every
      // other field takes a fixed value: null, false, 0, an empty list, an empty string or
      // PhaseKind.IDLE. With bit 16 or 4194304 clear, a null phase or engineLabel fails the null
      // checks.
      this((PairingInfo)null, false, (mask & 4) != 0 ? false : running, (mask & 8) != 0 ? false : demo, (mask & 16) != 0 ? "" : phase, false, (Long)null, false, 0, (TvOpenProblem)null, EmptyList.INSTANCE, "", "", EmptyList.INSTANCE, EmptyList.INSTANCE, PhaseKind.IDLE, (String)null, (String)null, 0L, (Long)null, false, (mask & 2097152) != 0 ? 0L : startedAt, (mask & 4194304) != 0 ? "" : engineLabel, 0, 0, (String)null, false, (String)null, (String)null, (String)null, false, 0, 0);
   }

   /** Kotlin's defaults form of copy: the same masks, the same meaning. */
   public static LiveStatus copy$default(LiveStatus status, PairingInfo pairing, boolean legacyTv, String phase, boolean streaming, Long notLiveSince, boolean gaveUp, int connectedTvs, TvOpenProblem tvOpenProblem, List recent, String current, String previous, List regions, List screen, PhaseKind screenState, String packInUse, String error, long framesReceived, Long framesSince, boolean subtitleOffTip, int shownLines, int packLines, String game, boolean askingGame, String areaProfileGame, String offeredAreaProfileGame, String areaProfileTarget, boolean areaProfileTargetSaved, int areasVersion, int profilesVersion, int mask, int mask2) {
      // Passes every argument on unchanged, so only copy reads the two masks.
      return copy(status, pairing, legacyTv, phase, streaming, notLiveSince, gaveUp, connectedTvs, tvOpenProblem, recent, current, previous, regions, screen, screenState, packInUse, error, framesReceived, framesSince, subtitleOffTip, shownLines, packLines, game, askingGame, areaProfileGame, offeredAreaProfileGame, areaProfileTarget, areaProfileTargetSaved, areasVersion, profilesVersion, mask, mask2);
   }

   // A set bit in mask keeps the value of the given status instead of the matching argument.
   public static LiveStatus copy(LiveStatus status, PairingInfo pairing, boolean legacyTv, String phase, boolean streaming, Long notLiveSince, boolean gaveUp, int connectedTvs, TvOpenProblem tvOpenProblem, List recent, String current, String previous, List regions, List screen, PhaseKind screenState, String packInUse, String error, long framesReceived, Long framesSince, boolean subtitleOffTip, int shownLines, int packLines, String game, boolean askingGame, String areaProfileGame, String offeredAreaProfileGame, String areaProfileTarget, boolean areaProfileTargetSaved, int areasVersion, int profilesVersion, int mask, int mask2) {
      // Bits follow full-constructor parameter order from 0: pairing 1, legacyTv 2, running 4,
      // phase 16, up to areasVersion at bit 31. For example, mask 1 keeps the old pairing and
      // takes the other settable fields from the arguments.
      pairing = (mask & 1) != 0 ? status.pairing : pairing;
      legacyTv = (mask & 2) != 0 ? status.legacyTv : legacyTv;
      // running has no argument, so a clear bit 4 yields false; a copy with mask 0 turns running
      // off, and with it enabled and connecting.
      boolean running = (mask & 4) != 0 ? status.running : false;
      // demo, like startedAt and engineLabel below, always comes from status; bits 8, 2097152 and
      // 4194304 have no effect here.
      boolean demo = status.demo;
      phase = (mask & 16) != 0 ? status.phase : phase;
      streaming = (mask & 32) != 0 ? status.streaming : streaming;
      notLiveSince = (mask & 64) != 0 ? status.notLiveSince : notLiveSince;
      gaveUp = (mask & 128) != 0 ? status.gaveUp : gaveUp;
      connectedTvs = (mask & 256) != 0 ? status.connectedTvs : connectedTvs;
      tvOpenProblem = (mask & 512) != 0 ? status.tvOpenProblem : tvOpenProblem;
      recent = (mask & 1024) != 0 ? status.recent : recent;
      current = (mask & 2048) != 0 ? status.current : current;
      previous = (mask & 4096) != 0 ? status.previous : previous;
      regions = (mask & 8192) != 0 ? status.regions : regions;
      screen = (mask & 16384) != 0 ? status.screen : screen;
      screenState = (mask & 32768) != 0 ? status.screenState : screenState;
      packInUse = (mask & 65536) != 0 ? status.packInUse : packInUse;
      error = (mask & 131072) != 0 ? status.error : error;
      framesReceived = (mask & 262144) != 0 ? status.framesReceived : framesReceived;
      framesSince = (mask & 524288) != 0 ? status.framesSince : framesSince;
      subtitleOffTip = (mask & 1048576) != 0 ? status.subtitleOffTip : subtitleOffTip;
      // Always the old start time, so copies of one session share it.
      long startedAt = status.startedAt;
      String engineLabel = status.engineLabel;
      shownLines = (mask & 8388608) != 0 ? status.shownLines : shownLines;
      packLines = (mask & 16777216) != 0 ? status.packLines : packLines;
      game = (mask & 33554432) != 0 ? status.game : game;
      askingGame = (mask & 67108864) != 0 ? status.askingGame : askingGame;
      areaProfileGame = (mask & 134217728) != 0 ? status.areaProfileGame : areaProfileGame;
      offeredAreaProfileGame = (mask & 268435456) != 0 ? status.offeredAreaProfileGame : offeredAreaProfileGame;
      areaProfileTarget = (mask & 536870912) != 0 ? status.areaProfileTarget : areaProfileTarget;
      areaProfileTargetSaved = (mask & 1073741824) != 0 ? status.areaProfileTargetSaved : areaProfileTargetSaved;
      // Integer.MIN_VALUE is the sign bit, bit 31, which selects the 32nd field.
      areasVersion = (mask & Integer.MIN_VALUE) != 0 ? status.areasVersion : areasVersion;
      profilesVersion = (mask2 & 1) != 0 ? status.profilesVersion : profilesVersion;
      // The checks run on the merged values. A null argument therefore passes when its bit keeps
      // the old value, and fails only when it would be stored.
      Intrinsics.checkNotNullParameter(phase, "phase");
      Intrinsics.checkNotNullParameter(recent, "recent");
      Intrinsics.checkNotNullParameter(current, "current");
      Intrinsics.checkNotNullParameter(previous, "previous");
      Intrinsics.checkNotNullParameter(regions, "regions");
      Intrinsics.checkNotNullParameter(screen, "screen");
      Intrinsics.checkNotNullParameter(screenState, "screenState");
      Intrinsics.checkNotNullParameter(engineLabel, "engineLabel");
      // The constructor rederives every alias and connecting from the merged values, so a copy
      // never carries an alias out of step with its source.
      return new LiveStatus(pairing, legacyTv, running, demo, phase, streaming, notLiveSince, gaveUp, connectedTvs, tvOpenProblem, recent, current, previous, regions, screen, screenState, packInUse, error, framesReceived, framesSince, subtitleOffTip, startedAt, engineLabel, shownLines, packLines, game, askingGame, areaProfileGame, offeredAreaProfileGame, areaProfileTarget, areaProfileTargetSaved, areasVersion, profilesVersion);
   }

   @Override
   public final boolean equals(Object other) {
      // Same reference is equal at once, skipping the field walk.
      if (this == other) {
         return true;
      } else if (!(other instanceof LiveStatus)) {
         return false;
      } else {
         // Compares the 33 constructor fields in order. The aliases and connecting are left out
         // because each is assigned from these, so equal fields imply equal aliases.
         LiveStatus status = (LiveStatus)other;
         // Intrinsics.areEqual counts two nulls as equal and otherwise calls equals, so nullable
         // fields are handled and lists compare through their own equals.
         if (!Intrinsics.areEqual(this.pairing, status.pairing)) {
            return false;
         } else if (this.legacyTv != status.legacyTv) {
            return false;
         } else if (this.running != status.running) {
            return false;
         } else if (this.demo != status.demo) {
            return false;
         } else if (!Intrinsics.areEqual(this.phase, status.phase)) {
            return false;
         } else if (this.streaming != status.streaming) {
            return false;
         } else if (!Intrinsics.areEqual(this.notLiveSince, status.notLiveSince)) {
            return false;
         } else if (this.gaveUp != status.gaveUp) {
            return false;
         } else if (this.connectedTvs != status.connectedTvs) {
            return false;
         } else if (this.tvOpenProblem != status.tvOpenProblem) {
            return false;
         } else if (!Intrinsics.areEqual(this.recent, status.recent)) {
            return false;
         } else if (!Intrinsics.areEqual(this.current, status.current)) {
            return false;
         } else if (!Intrinsics.areEqual(this.previous, status.previous)) {
            return false;
         } else if (!Intrinsics.areEqual(this.regions, status.regions)) {
            return false;
         } else if (!Intrinsics.areEqual(this.screen, status.screen)) {
            return false;
         } else if (this.screenState != status.screenState) {
            return false;
         } else if (!Intrinsics.areEqual(this.packInUse, status.packInUse)) {
            return false;
         } else if (!Intrinsics.areEqual(this.error, status.error)) {
            return false;
         } else if (this.framesReceived != status.framesReceived) {
            return false;
         } else if (!Intrinsics.areEqual(this.framesSince, status.framesSince)) {
            return false;
         } else if (this.subtitleOffTip != status.subtitleOffTip) {
            return false;
         } else if (this.startedAt != status.startedAt) {
            return false;
         } else if (!Intrinsics.areEqual(this.engineLabel, status.engineLabel)) {
            return false;
         } else if (this.shownLines != status.shownLines) {
            return false;
         } else if (this.packLines != status.packLines) {
            return false;
         } else if (!Intrinsics.areEqual(this.game, status.game)) {
            return false;
         } else if (this.askingGame != status.askingGame) {
            return false;
         } else if (!Intrinsics.areEqual(this.areaProfileGame, status.areaProfileGame)) {
            return false;
         } else if (!Intrinsics.areEqual(this.offeredAreaProfileGame, status.offeredAreaProfileGame)) {
            return false;
         } else if (!Intrinsics.areEqual(this.areaProfileTarget, status.areaProfileTarget)) {
            return false;
         } else if (this.areaProfileTargetSaved != status.areaProfileTargetSaved) {
            return false;
         } else if (this.areasVersion != status.areasVersion) {
            return false;
         } else {
            // profilesVersion is the last field; reaching here means all 32 before it matched.
            return this.profilesVersion != status.profilesVersion ? false : true;
         }
      }
   }

   @Override
   public final int hashCode() {
      // Folds the same fields as equals, in the same order, with multiplier 31, so equal snapshots
      // hash alike.
      int result = 0;
      // A null pairing contributes 0, matching equals treating two nulls as equal.
      PairingInfo pairing = this.pairing;
      if (pairing != null) {
         result = pairing.hashCode();
      }

      result = HashUtils.hashBoolean(HashUtils.hashBoolean(HashUtils.hashBoolean(result * 31, 31, this.legacyTv), 31, this.running), 31, this.demo);
      result = HashUtils.hashBoolean(HashUtils.hashString(result, 31, this.phase), 31, this.streaming);
      Long notLiveSince = this.notLiveSince;
      // part is reused for every later nullable field. Each of those sets it in both branches, so
      // a value from an earlier field never leaks into the next sum.
      int part = 0;
      if (notLiveSince != null) {
         part = notLiveSince.hashCode();
      }

      result = HashUtils.hashBoolean((result + part) * 31, 31, this.gaveUp);
      result = StringHelpers.hashInt(this.connectedTvs, result, 31);
      TvOpenProblem tvOpenProblem = this.tvOpenProblem;
      if (tvOpenProblem != null) {
         part = tvOpenProblem.hashCode();
      } else {
         part = 0;
      }

      result = (result + part) * 31;
      // recent, current and previous are never null after the constructor checks, so their hashes
      // are taken without a null test.
      result = HashUtils.hashString(HashUtils.hashString((this.recent.hashCode() + result) * 31, 31, this.current), 31, this.previous);
      // regions and screen are also null-checked at construction, so they are hashed directly.
      result = (this.regions.hashCode() + result) * 31;
      result = (this.screen.hashCode() + result) * 31;
      // screenState is never null; its hash is added like the lists.
      result = (this.screenState.hashCode() + result) * 31;
      String packInUse = this.packInUse;
      if (packInUse != null) {
         part = packInUse.hashCode();
      } else {
         part = 0;
      }

      result = (result + part) * 31;
      String error = this.error;
      if (error != null) {
         part = error.hashCode();
      } else {
         part = 0;
      }

      // framesReceived is folded as a long, after the nullable error.
      result = HashUtils.hashLong((result + part) * 31, 31, this.framesReceived);
      Long framesSince = this.framesSince;
      if (framesSince != null) {
         part = framesSince.hashCode();
      } else {
         part = 0;
      }

      // subtitleOffTip, startedAt and engineLabel follow in constructor order; engineLabel is
      // never null.
      result = HashUtils.hashString(HashUtils.hashLong(HashUtils.hashBoolean((result + part) * 31, 31, this.subtitleOffTip), 31, this.startedAt), 31, this.engineLabel);
      result = StringHelpers.hashInt(this.shownLines, result, 31);
      result = StringHelpers.hashInt(this.packLines, result, 31);
      String game = this.game;
      if (game != null) {
         part = game.hashCode();
      } else {
         part = 0;
      }

      result = HashUtils.hashBoolean((result + part) * 31, 31, this.askingGame);
      String areaProfileGame = this.areaProfileGame;
      if (areaProfileGame != null) {
         part = areaProfileGame.hashCode();
      } else {
         part = 0;
      }

      result = (result + part) * 31;
      String offeredAreaProfileGame = this.offeredAreaProfileGame;
      if (offeredAreaProfileGame != null) {
         part = offeredAreaProfileGame.hashCode();
      } else {
         part = 0;
      }

      result = (result + part) * 31;
      String areaProfileTarget = this.areaProfileTarget;
      if (areaProfileTarget != null) {
         part = areaProfileTarget.hashCode();
      } else {
         part = 0;
      }

      result = HashUtils.hashBoolean((result + part) * 31, 31, this.areaProfileTargetSaved);
      result = StringHelpers.hashInt(this.areasVersion, result, 31);
      // profilesVersion is added last, without a further multiplication by 31.
      return Integer.hashCode(this.profilesVersion) + result;
   }

   @Override
   public final String toString() {
      // Prints the 33 constructor fields in order as name=value, leaving out the aliases and
      // connecting. StringBuilder.append prints a null reference as "null".
      StringBuilder builder = new StringBuilder("LiveStatus(pairing=");
      builder.append(this.pairing);
      builder.append(", legacyTv=");
      builder.append(this.legacyTv);
      builder.append(", running=");
      builder.append(this.running);
      builder.append(", demo=");
      builder.append(this.demo);
      builder.append(", phase=");
      builder.append(this.phase);
      builder.append(", streaming=");
      builder.append(this.streaming);
      builder.append(", notLiveSince=");
      builder.append(this.notLiveSince);
      builder.append(", gaveUp=");
      builder.append(this.gaveUp);
      builder.append(", connectedTvs=");
      builder.append(this.connectedTvs);
      builder.append(", tvOpenProblem=");
      builder.append(this.tvOpenProblem);
      builder.append(", recent=");
      builder.append(this.recent);
      builder.append(", current=");
      builder.append(this.current);
      builder.append(", previous=");
      builder.append(this.previous);
      builder.append(", regions=");
      builder.append(this.regions);
      builder.append(", screen=");
      builder.append(this.screen);
      builder.append(", screenState=");
      builder.append(this.screenState);
      builder.append(", packInUse=");
      builder.append(this.packInUse);
      builder.append(", error=");
      builder.append(this.error);
      builder.append(", framesReceived=");
      builder.append(this.framesReceived);
      builder.append(", framesSince=");
      builder.append(this.framesSince);
      builder.append(", subtitleOffTip=");
      builder.append(this.subtitleOffTip);
      builder.append(", startedAt=");
      builder.append(this.startedAt);
      builder.append(", engineLabel=");
      builder.append(this.engineLabel);
      builder.append(", shownLines=");
      builder.append(this.shownLines);
      builder.append(", packLines=");
      builder.append(this.packLines);
      builder.append(", game=");
      builder.append(this.game);
      builder.append(", askingGame=");
      builder.append(this.askingGame);
      builder.append(", areaProfileGame=");
      builder.append(this.areaProfileGame);
      builder.append(", offeredAreaProfileGame=");
      builder.append(this.offeredAreaProfileGame);
      builder.append(", areaProfileTarget=");
      builder.append(this.areaProfileTarget);
      builder.append(", areaProfileTargetSaved=");
      builder.append(this.areaProfileTargetSaved);
      builder.append(", areasVersion=");
      builder.append(this.areasVersion);
      builder.append(", profilesVersion=");
      builder.append(this.profilesVersion);
      builder.append(")");
      return builder.toString();
   }
}
