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
   public final void onEvent(EventReceiver receiver) {
     EventSource source;
     // Modes 0 and 1 wrap the receiver with the payload as handler or callback. ErrorEvents get a
     // SignalWrapper tagged with the mode.
     switch (mode) {
       case 0:
         source = this.source;
         EventHandler handler = (EventHandler)payload;
         if (receiver instanceof ErrorEvent) {
            source.subscribe(new SignalWrapper((ErrorEvent)receiver, handler, 0));
         } else {
            source.subscribe(new EventWrapper(receiver, handler));
         }
         break;
       case 1:
         source = this.source;
         ValueCallback callback = (ValueCallback)payload;
         if (receiver instanceof ErrorEvent) {
            source.subscribe(new SignalWrapper((ErrorEvent)receiver, callback, 1));
         } else {
            source.subscribe(new ValueWrapper(receiver, callback));
         }
         break;
       default:
         ArrayList list;
         // Any failure while preparing the list is reported and signalled as an error on receiver,
         // and then nothing subscribes.
         try {
            ((Unit)payload).getClass();
            list = new ArrayList();
         } catch (Throwable e) {
            ErrorReporter.report(e);
            EmptyErrorSignal.error(e, receiver);
            return;
         }

        // Every other mode collects into a fresh empty list.
        ListCollector collector = new ListCollector(receiver);
         collector.items = list;
         this.source.subscribe(collector);
     }
   }
}
