/*
 * Holds process-wide game-selection state. state, a Repository, holds the console-linked user, the
 * user's pick and the pack data; store is the StreamSession whose overrides follow that selection;
 * the volatile fields describe the current console session. selectGame, setLinkedUser and
 * startSession each end in refreshState, which derives the reported title and source, resolves
 * overrides, updates AppStateHolder.current and notifies listener. Repository fields are touched
 * inside synchronized (repo.lock) blocks, and StreamSession fields inside synchronized (session)
 * blocks.
 */
package app.core;

import android.content.SharedPreferences;
import kotlin.jvm.internal.Intrinsics;

public abstract class SessionState2 {
   public static final Repository state = new Repository();
   public static final StreamSession store;
   /** The game question's guard: its lock and its "don't ask again" flag are the selection state's. */
   public static final Repository connection = state;
   public static volatile Snapshot2 selectedUser;
   public static volatile CompositeFunction listener;
   public static volatile Clock provider;
   public static volatile DataSetCache syncHandler;
   public static volatile String consoleName;
   public static volatile SettingsStore settings;
   public static volatile long sessionTime;

   /**
    * Ignores a name that GameNames.normalize rejects. Otherwise it records the pick as the user's
    * choice, stores it per console when a session has set both console and settings, and
    * refreshes.
    */
   public static void selectGame(String name) {
      Intrinsics.checkNotNullParameter(name, "name");
      Regex titlePattern = Snapshot2.TITLE_PATTERN;
      String normalized = GameNames.normalize(name);
      if (normalized == null) {
         return;
      }

      Repository repo = state;
      synchronized (repo.lock) {
         String title = GameNames.normalize(normalized);
         repo.userChoice = title != null ? new Snapshot2(GameNames.keyFor(null), title) : null;
         // A pick made during an active session is flagged so that the next startSession marks it
         // remembered; remembered itself is reset because this pick is new.
         repo.rememberChoice = repo.sessionActive;
         repo.remembered = false;
         repo.choiceMade = true;
      }

      // Remember the pick per console.
      String console = consoleName;
      SettingsStore consoleSettings = settings;
      // If startSession has not run, consoleName or settings is null and nothing is stored; the
      // key is "lastGame." followed by the console name.
      if (console != null && consoleSettings != null) {
         ((SharedPreferences) consoleSettings.prefs).edit().putString("lastGame.".concat(console), normalized).apply();
      }

      MutableState flow;
      Object current;
      LiveStatus status;
      // Retry loop: builds a copy of the current LiveStatus and retries until compareAndSet
      // succeeds, so a change made between getValue and compareAndSet is not overwritten.
      do {
         flow = AppStateHolder.current;
         current = flow.getValue();
         status = (LiveStatus) current;
      } while (!flow.compareAndSet(current,
              LiveStatus.copy(status, null, false, null, false, null, false, 0, null, null, null, null, null, null, null, null, null,
              0L, null, false, 0, 0, null, false, null, null, null, false, 0, 0, -67108865, 1)));

      refreshState();
   }

   /**
    * Records the console-linked user and drops the user's own pick when both titles exist and
    * differ after TitleNormalizer.normalize; a null on either side keeps the pick.
    */
   public static void setLinkedUser(Snapshot2 user) {
      Repository repo = state;
      synchronized (repo.lock) {
         repo.linkedUser = user;
         String userTitle;
         if (user != null) {
            userTitle = user.title;
         } else {
            userTitle = null;
         }

         Snapshot2 choice = repo.userChoice;
         String choiceTitle;
         if (choice != null) {
            choiceTitle = choice.title;
         } else {
            choiceTitle = null;
         }

         if (userTitle != null && choiceTitle != null
                 && !Intrinsics.areEqual(TitleNormalizer.normalize(userTitle), TitleNormalizer.normalize(choiceTitle))) {
            repo.userChoice = null;
         }
      }

      refreshState();
   }

   /**
    * Works in four steps: it pushes the title to syncHandler, publishes the title from
    * selectAnyDetails into the app state, resolves the session's overrides again, and notifies
    * listener if the selected details changed.
    */
   public static void refreshState() {
      DataSetCache handler = syncHandler;
      if (handler != null) {
         Repository repo = state;
         String title;
         // Only a user-picked game is reported while no console game is linked.
         synchronized (repo.lock) {
            Snapshot2 choice;
            if (repo.linkedUser == null && (choice = repo.userChoice) != null) {
               title = choice.title;
            } else {
               title = null;
            }
         }

         handler.setLocale(title);
      }

      Repository repo = state;
      Snapshot2 localeOnly = repo.selectAnyDetails();
      MutableState flow;
      Object current;
      LiveStatus status;
      do {
         flow = AppStateHolder.current;
         current = flow.getValue();
         status = (LiveStatus) current;
      } while (!flow.compareAndSet(current,
              LiveStatus.copy(status, null, false, null, false, null, false, 0, null, null, null, null, null, null, null, null, null,
              0L, null, false, 0, 0, localeOnly != null ? localeOnly.title : null, false, null, null, null, false, 0, 0, -33554433, 1)));

      StreamSession session = store;
      GameSource source;
      synchronized (repo.lock) {
         // Source precedence: a linked console user comes first, then the user's pick (REMEMBERED
         // when carried over from an earlier session), then a pack choice, else null.
         source = repo.linkedUser != null ? GameSource.CONSOLE
                 : repo.userChoice != null ? (repo.remembered ? GameSource.REMEMBERED : GameSource.USER)
                 : repo.packChoice != null ? GameSource.PACK : null;
      }

      synchronized (session) {
         session.currentTitle = localeOnly != null ? localeOnly.title : null;
         SettingsStore sessionSettings = session.session;
         // With no session settings there is nothing to resolve against, so observers are only
         // notified.
         if (sessionSettings == null) {
            session.owner.notifyUpdated();
         } else {
            Resolution resolution = OverrideResolver.resolve(sessionSettings.getOverrideSelection(),
                    localeOnly != null ? localeOnly.title : null, source, session.config,
                    new SettingsCallback(sessionSettings, 2), new StoreCallback(session, 0));
            ResolutionFound found;
            if (resolution instanceof ResolutionFound) {
               found = (ResolutionFound) resolution;
            } else {
               found = null;
            }

            session.manualUrl = found != null ? found.url : null;
            // ResolutionChanged applies the matching area profile when one is found,
            // ResolutionNone clears the overrides, and any other result leaves them unchanged.
            if (resolution instanceof ResolutionChanged) {
               AreaProfile entry = AreaProfiles.findProfile(((ResolutionChanged) resolution).value, sessionSettings);
               if (entry != null) {
                  AreaProfiles.applyProfile(sessionSettings, entry);
               }
            } else if (resolution.equals(ResolutionNone.INSTANCE)) {
               AreaProfiles.clearOverrides(sessionSettings);
            }

            session.owner.notifyUpdated();
         }
      }

      // areEqual accepts nulls, so the listener fires only when the details differ from those last
      // reported, including a change to or from null.
      if (Intrinsics.areEqual(localeOnly, selectedUser)) {
         return;
      }

      selectedUser = localeOnly;
      CompositeFunction callback = listener;
      if (callback != null) {
         callback.invoke(localeOnly);
      }
   }

   /**
    * Resets per-session data before publishing the new console and settings, then clears stale
    * overrides and attaches the settings to store; refreshState runs last so that it sees all of
    * this.
    */
   public static void startSession(String console, SettingsStore settings, long timestamp) {
      Intrinsics.checkNotNullParameter(console, "console");
      Intrinsics.checkNotNullParameter(settings, "settings");
      Repository repo = state;
      synchronized (repo.lock) {
         repo.locales.clear();
         repo.packChoice = null;
         repo.packDetails = null;
         repo.linkedUser = null;
         repo.choiceMade = false;
         // A previous pick carries into this session as remembered only if it was made while a
         // session was active.
         repo.remembered = repo.userChoice != null && repo.rememberChoice;
         repo.sessionActive = true;
      }

      consoleName = console;
      SessionState2.settings = settings;
      sessionTime = timestamp;
      // Reset so that refreshState's final comparison reports any current details to listener
      // again.
      selectedUser = null;
      MutableState flow;
      Object current;
      LiveStatus status;
      do {
         flow = AppStateHolder.current;
         current = flow.getValue();
         status = (LiveStatus) current;
      } while (!flow.compareAndSet(current,
              LiveStatus.copy(status, null, false, null, false, null, false, 0, null, null, null, null, null, null, null, null, null,
              0L, null, false, 0, 0, null, false, null, null, null, false, 0, 0, -67108865, 1)));

      if (settings.getOverrideSelection() != null || settings.getOverrideSeries() != null) {
         AreaProfiles.clearOverrides(settings);
      }

      StreamSession session = store;
      synchronized (session) {
         session.session = settings;
         session.pendingSessions.clear();
         session.manualUrl = null;
         session.owner.notifyUpdated();
      }

      refreshState();
   }

   /**
    * Marks the session inactive, drops the listener, clears overrides and detaches the settings
    * from store. It does not call refreshState, and consoleName, settings and the user's pick stay
    * as they are.
    */
   public static void endSession() {
      Repository repo = state;
      synchronized (repo.lock) {
         repo.sessionActive = false;
      }

      listener = null;
      StreamSession session = store;
      synchronized (session) {
         SettingsStore sessionSettings = session.session;
         if (sessionSettings != null && (sessionSettings.getOverrideSelection() != null || sessionSettings.getOverrideSeries() != null)) {
            AreaProfiles.clearOverrides(sessionSettings);
         }

         session.session = null;
         session.manualUrl = null;
         session.pendingSessions.clear();
         session.owner.notifyUpdated();
      }

      MutableState flow;
      Object current;
      LiveStatus status;
      do {
         flow = AppStateHolder.current;
         current = flow.getValue();
         status = (LiveStatus) current;
      } while (!flow.compareAndSet(current,
              LiveStatus.copy(status, null, false, null, false, null, false, 0, null, null, null, null, null, null, null, null, null,
              0L, null, false, 0, 0, null, false, null, null, null, false, 0, 0, -67108865, 1)));
   }

   static {
      // Creates the shared StreamSession once, at class initialisation, and sets the default Clock
      // in provider.
      StreamSession session = new StreamSession(new ActionTask(29));
      session.sink = new CallbackTask(28);
      store = session;
      provider = new DefaultClock(0);
   }
}
