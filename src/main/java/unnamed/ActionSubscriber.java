package unnamed;

import java.util.ArrayList;

public final class ActionSubscriber extends UpstreamOperator {
   public final Object payload;
   public final int mode;

   public ActionSubscriber(EventSource source, Object payload, int mode) {
     super(source);
     this.mode = mode;
     this.payload = payload;
   }

   /**
    * This constructor always selects the list-collecting mode 2, with Unit as the payload.
    */
   public ActionSubscriber(SubscriberContext context) {
     super(context);
     this.payload = Unit.INSTANCE;
     this.mode = 2;
   }

   @Override
   public final void onEvent(EventReceiver event) {
     EventSource source;
     // Modes 0 and 1 wrap the event with the payload as handler or callback. ErrorEvents get a
     // SignalWrapper tagged with the mode.
     switch (mode) {
       case 0:
         source = this.source;
         EventHandler handler = (EventHandler)payload;
         if (event instanceof ErrorEvent) {
            source.subscribe(new SignalWrapper((ErrorEvent)event, handler, 0));
         } else {
            source.subscribe(new EventWrapper(event, handler));
         }
         break;
       case 1:
         source = this.source;
         Callback2 callback = (Callback2)payload;
         if (event instanceof ErrorEvent) {
            source.subscribe(new SignalWrapper((ErrorEvent)event, callback, 1));
         } else {
            source.subscribe(new ValueWrapper(event, callback));
         }
         break;
       default:
         ArrayList list;
         // Any failure while preparing the list is reported and signalled as an error on event,
         // and then nothing subscribes.
         try {
            ((Unit)payload).getClass();
            list = new ArrayList();
         } catch (Throwable e) {
            ErrorReporter.report(e);
            EmptyErrorSignal.error(e, event);
            return;
         }

        // Every other mode collects into a fresh empty list.
        ListCollector collector = new ListCollector(event);
         collector.items = list;
         this.source.subscribe(collector);
     }
   }
}
