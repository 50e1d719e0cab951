/*
 * Draws the 3D visuals for a set of Bleach moves. draw reads the State's kind and hands the state,
 * pose stack, collector, t and a to one private helper for that kind, then reports whether the
 * kind was handled. Each helper works out phase values from t with FxKit.out, FxKit.ease and
 * BleachKit.fade. It then submits colored layers through MoveFxRenderer.emitCol, whose lambdas
 * build the shapes, or calls shared BleachKit pieces such as beam, pillar, shock and sparks. Scale
 * comes from s.size, passed down as f, and any PoseStack pushPose is paired with a popPose inside
 * the same helper.
 */
package com.obrivio.grandline.client.render;

import static com.obrivio.grandline.client.render.MoveFxRenderer.face;

import com.obrivio.grandline.client.render.MoveFxRenderer.State;
import com.mojang.blaze3d.vertex.PoseStack;

import java.util.Random;

import net.minecraft.client.renderer.SubmitNodeCollector;
import net.minecraft.util.Mth;

/**
 * Additional per-skill Bleach move visuals; {@link #draw} returns false for kinds it does not handle.
 */
final class FxBleach2 {
    /**
     * The private constructor keeps the class a holder of static methods only.
     */
    private FxBleach2() {}

    /**
     * Returns true when one of the listed kinds was drawn and false for any other kind, so a
     * caller can fall back to another drawer. f is s.size, read once and passed to every helper as
     * the size factor; each helper feeds t into its phase calculations and multiplies its layer
     * alphas by a.
     */
    static boolean draw(MoveFxRenderer r, State s, PoseStack pose, SubmitNodeCollector co, float t, float a) {
        float f = s.size;
        switch (s.kind) {
            // CERO is the only case that passes extra arguments: a red inner color, a pale outer
            // color and a length of 1.0, which scales both the charge sphere and the beam.
            case CERO -> cero(r, s, pose, co, t, a, f, 0xE8202A, 0xFFC0C0, 1.0F);
            case BALA -> bala(r, s, pose, co, t, a, f);
            case GRAN_REY_CERO -> granRey(r, s, pose, co, t, a, f);
            case CERO_OSCURAS -> oscuras(r, s, pose, co, t, a, f);
            case LANZA_DEL_RELAMPAGO -> lanza(r, s, pose, co, t, a, f);
            case DESGARRON -> desgarron(r, s, pose, co, t, a, f);
            case CERO_METRALLETA -> metralleta(r, s, pose, co, t, a, f);
            case RESPIRA -> respira(r, s, pose, co, t, a, f);
            case OLA_AZUL -> olaAzul(r, s, pose, co, t, a, f);
            case SANTA_TERESA -> santaTeresa(r, s, pose, co, t, a, f);
            case BRUJERIA_AMOR -> amor(r, s, pose, co, t, a, f);
            case FORNICARAS -> fornicaras(r, s, pose, co, t, a, f);
            case GLOTONERIA -> glotoneria(r, s, pose, co, t, a, f);
            case IRA_FIST -> ira(r, s, pose, co, t, a, f);
            case HEILIG_PFEIL -> heiligPfeil(r, s, pose, co, t, a, f);
            case AUSWAHLEN -> auswahlen(r, s, pose, co, t, a, f);
            case THE_ALMIGHTY -> almighty(r, s, pose, co, t, a, f);
            case FREUND_SCHILD -> freundSchild(r, s, pose, co, t, a, f);
            case TATARFORAS -> tatarforas(r, s, pose, co, t, a, f);
            case BURNER_FINGER -> burnerFinger(r, s, pose, co, t, a, f);
            case THE_EXPLODE -> explode(r, s, pose, co, t, a, f);
            case GALVANO_BLAST -> galvano(r, s, pose, co, t, a, f);
            case THE_IMAGINATION -> meteor(r, s, pose, co, t, a, f);
            case X_AXIS -> xAxis(r, s, pose, co, t, a, f);
            case THE_MIRACLE -> miracle(r, s, pose, co, t, a, f);
            case GIFT_BALL -> giftBall(r, s, pose, co, t, a, f);
            case THE_COMPULSORY -> compulsory(r, s, pose, co, t, a, f);
            case STAR_ROCKET_PUNCH -> starRocket(r, s, pose, co, t, a, f);
            case THE_IRON -> iron(r, s, pose, co, t, a, f);
            case THE_JAIL -> jail(r, s, pose, co, t, a, f);
            case CROSS_OF_SCAFFOLD -> scaffold(r, s, pose, co, t, a, f);
            case BOOK_OF_THE_END -> bookOfTheEnd(r, s, pose, co, t, a, f);
            case MASHIRO_KICK -> mashiro(r, s, pose, co, t, a, f);
            case CERO_DOBLE -> ceroDoble(r, s, pose, co, t, a, f);
            case LANZADOR_VERDE -> lanzador(r, s, pose, co, t, a, f);
            case JIDANBO_AXES -> jidanbo(r, s, pose, co, t, a, f);
            case KUKAKU_CANNON -> kukaku(r, s, pose, co, t, a, f);
            case GANJU_FIREWORK -> ganju(r, s, pose, co, t, a, f);
            case HOLLOW_CLAW -> hollowClaw(r, s, pose, co, t, a, f);
            case GRAND_FISHER_LURE -> lure(r, s, pose, co, t, a, f);
            case SHRIEKER_LEECHES -> leeches(r, s, pose, co, t, a, f);
            case ACIDWIRE_SPIT -> acid(r, s, pose, co, t, a, f);
            case FISHBONE_CHARGE -> fishbone(r, s, pose, co, t, a, f);
            case LICHT_REGEN -> lichtRegen(r, s, pose, co, t, a, f);
            case GINREI_KOJAKU -> ginrei(r, s, pose, co, t, a, f);
            case EL_DIRECTO -> elDirecto(r, s, pose, co, t, a, f);
            case LA_MUERTE -> laMuerte(r, s, pose, co, t, a, f);
            case THE_ZOMBIE -> zombie(r, s, pose, co, t, a, f);
            case THE_GLUTTON -> glutton(r, s, pose, co, t, a, f);
            case THE_LOVE -> lovePunch(r, s, pose, co, t, a, f);
            case ICHIMONJI -> ichimonji(r, s, pose, co, t, a, f);
            case DOLLHOUSE -> dollhouse(r, s, pose, co, t, a, f);
            case HISAGOMARU -> hisagomaru(r, s, pose, co, t, a, f);
            case IBA_SLASH -> ibaSlash(r, s, pose, co, t, a, f);
            case SHIKAI_RELEASE -> shikaiRelease(r, s, pose, co, t, a, f);
            case BANKAI_RELEASE -> bankaiRelease(r, s, pose, co, t, a, f);
            // Any kind not listed lands here and returns before the true below, so it draws
            // nothing and the caller learns it was not handled.
            default -> { return false; }
        }
        return true;
    }

    /**
     * Charge-then-fire blast with colors chosen by the caller. g swells the core over the first
     * 0.30 of t, b eases over the next 0.20 starting at 0.30 and drives the beam length, and fade
     * starting at 0.70 dims everything. inner colors the core and beam body, outer the sparks and
     * beam rim, and length scales core radius and beam length together.
     */
    private static void cero(MoveFxRenderer r, State s, PoseStack p, SubmitNodeCollector c, float t, float a, float f, int inner, int outer, float length) {
        float g = FxKit.out(t, 0, .30f);
        float b = FxKit.ease(FxKit.out(t, .30f, .20f));
        float fade = BleachKit.fade(t, .70f);
        // The core sphere sits at z 0.6 and only takes fade into its alpha once the beam has
        // started (b > 0), so the charge stays fully visible until firing. Its radius is
        // (.15+g*.55)*f*length, which gives 0.425 at g 0.5, f 1 and length 1.
        r.emitCol(c, p, s, inner, a * (b > 0 ? fade : 1), 1.3f, geo -> geo.push().tr(0,0,.6f).sphere(0,0,0,(.15f+g*.55f)*f*length, 8).pop());
        r.emitCol(c, p, s, outer, a * BleachKit.fade(t, .30f), 1.2f, geo -> {
            // Twelve spark lines run from random points on a sphere to the core at z 0.6. Their
            // reach, (1-g)*2+.3, shrinks from 2.3 at g 0 to 0.3 at g 1, so the sparks close in as
            // the charge fills, and fade(t,.30) removes them early.
            Random q = FxKit.rnd(s,1);
            for(int i=0;i<12;i++){ float yaw=q.nextFloat()*Mth.TWO_PI; float pitch=q.nextFloat()*Mth.PI; float len=(1-g)*2+.3f; geo.line(Mth.cos(yaw)*Mth.sin(pitch)*len, Mth.cos(pitch)*len, .6f+Mth.sin(yaw)*Mth.sin(pitch)*len, 0,0,.6f,.03f);}  
        });
        // The pose moves to z 0.6 so the beam leaves from the core, and popPose undoes that move
        // for anything drawn later; at b 1, f 1 and length 1 the beam length argument is 22.
        if(b>0){ p.pushPose(); p.translate(0,0,.6f); BleachKit.beam(r,s,p,c,a*fade,inner,outer,b*22*f*length,.8f*f*length); p.popPose(); }
    }

    /**
     * Three shots leave in sequence: shot i opens its window at t = i*0.15 and flies for 0.40 to z
     * = 0.5+tt*16*f. The first shot reaches 16.5 at t 0.40, just as the third starts, and shots
     * still at tt <= 0 are skipped. Each shot is a stretched sphere with a ring at the same depth.
     */
    private static void bala(MoveFxRenderer r, State s, PoseStack p, SubmitNodeCollector c, float t, float a, float f) {
        r.emitCol(c,p,s,0xE85A5A,a*BleachKit.fade(t,.60f),1.25f,geo->{ for(int i=0;i<3;i++){ float tt=FxKit.out(t,i*.15f,.40f); float d=.5f+tt*16*f; if(tt<=0)continue; geo.push().tr(0,0,d).sc(.3f*f,.3f*f,.6f*f).sphere(0,0,0,1,6).pop(); geo.push().tr(0,0,d).ringXY(.35f*f,.42f*f,12).pop();}});
    }

    /**
     * A larger, blue version of cero. A small red seed fades out by 0.30 while a blue sphere at z
     * 0.7 grows to 0.9*f, then from 0.30 a beam eases out over 0.25 to a length of 28*f, with
     * 1.3*f as its size argument.
     */
    private static void granRey(MoveFxRenderer r, State s, PoseStack p, SubmitNodeCollector c, float t, float a, float f) {
        float g=FxKit.out(t,0,.30f), b=FxKit.ease(FxKit.out(t,.30f,.25f)), fade=BleachKit.fade(t,.70f);
        r.emitCol(c,p,s,0xA81A1A,a*BleachKit.fade(t,.30f),1.2f,geo->geo.push().tr(0,0,.5f).sphere(0,0,0,.12f,5).pop());
        r.emitCol(c,p,s,0x3A6AE8,a,1.3f,geo->geo.push().tr(0,0,.7f).sphere(0,0,0,g*.9f*f,10).pop());
        // Ten rings are spaced along the beam at len*i/10, from its start to nine tenths of its
        // length, and each is turned by t*10+i so neighbours spin at offset angles. All of this
        // sits inside the z 0.7 frame that popPose then undoes.
        if(b>0){ float len=b*28*f; p.pushPose(); p.translate(0,0,.7f); BleachKit.beam(r,s,p,c,a*fade,0x3A6AE8,0xD0E0FF,len,1.3f*f); r.emitCol(c,p,s,0x8AB0FF,a*fade*.6f,1.2f,geo->{for(int i=0;i<10;i++) geo.push().tr(0,0,len*i/10f).rz(t*10+i).ringXY(1.6f*f,1.8f*f,16).pop();}); p.popPose(); }
    }

    /**
     * Dark variant of the charge. A near-black sphere at z 0.7 grows to 0.9*f, with a green rim
     * ring between 0.9 and 1.05 of the same radius that fades starting at 0.40. After 0.35 the
     * beam is two tubes of length b*26*f: a wide dark one with a thin green core inside it.
     */
    private static void oscuras(MoveFxRenderer r, State s, PoseStack p, SubmitNodeCollector c, float t, float a, float f) {
        float g=FxKit.out(t,0,.35f), b=FxKit.ease(FxKit.out(t,.35f,.25f)), fade=BleachKit.fade(t,.70f);
        r.emitCol(c,p,s,0x0A140A,a,.9f,geo->geo.push().tr(0,0,.7f).sphere(0,0,0,g*.9f*f,10).pop());
        r.emitCol(c,p,s,0x3AE85A,a*BleachKit.fade(t,.40f),1.2f,geo->geo.push().tr(0,0,.7f).ringXY(g*.9f*f,g*1.05f*f,18).pop());
        if(b>0){ p.pushPose(); p.translate(0,0,.7f); r.emitCol(c,p,s,0x0A140A,a*fade*.95f,.8f,geo->geo.tube(0,b*26*f,1.2f*f,1.0f*f,14)); r.emitCol(c,p,s,0x3AE85A,a*fade,1.3f,geo->geo.tube(0,b*26*f,.3f*f,.25f*f,10)); p.popPose(); }
    }

    /**
     * Thrown spear, then impact; face(p,s) runs before any geometry. While g < 1 the spear comes
     * down from y 7, z -14 at g 0 to y 1, z 0 at g 1, and it stops drawing there. b's window opens
     * at 0.25, the moment g reaches 1, so the pillar rises as the spear lands.
     */
    private static void lanza(MoveFxRenderer r, State s, PoseStack p, SubmitNodeCollector c, float t, float a, float f) {
        face(p,s); float g=FxKit.out(t,0,.25f), b=FxKit.ease(FxKit.out(t,.25f,.45f)), fade=BleachKit.fade(t,.75f);
        if(g<1) r.emitCol(c,p,s,0x6AFF8A,a,1.35f,geo->geo.push().tr(0,1+(1-g)*6,-(1-g)*14).rx(.4f).box(-.06f,-.06f,-1.6f,.06f,.06f,1.6f).push().tr(0,0,1.6f).coneZ(.15f,.6f,4).pop().pop());
        // The pillar's height 14*f*b and the flattened cap sphere placed at that same height grow
        // together, so the cap stays on top. A hemisphere sized by b*7*f spreads at ground level.
        if(b>0){ BleachKit.pillar(r,s,p,c,a*fade,0x6AFF8A,14*f*b,1.2f*f,2.2f*f); r.emitCol(c,p,s,0xC8FFD8,a*fade*.8f,1.3f,geo->geo.push().tr(0,14*f*b,0).sc(4*f*b,1.6f*f*b,4*f*b).sphere(0,0,0,1,10).pop()); r.emitCol(c,p,s,0x6AFF8A,a*fade*.6f,1.2f,geo->geo.push().sc(b*7*f).hemi(1,12).pop()); }
    }

    /**
     * Five claw arcs side by side. Start x is (i-2)*.55*f, from -1.1 to 1.1 at f 1, and each end
     * adds (i-2)*.6 so the outer arcs splay wider. Both the arcs and the pale box between them
     * reach from z 0.5 to 0.5+b*14*f.
     */
    private static void desgarron(MoveFxRenderer r, State s, PoseStack p, SubmitNodeCollector c, float t, float a, float f) {
        float b=FxKit.ease(FxKit.out(t,0,.50f)), fade=BleachKit.fade(t,.65f);
        r.emitCol(c,p,s,0x6AC8FF,a*fade,1.3f,geo->{ for(int i=0;i<5;i++){ float x=(i-2)*.55f*f; FxKit.arc(geo,x,1.6f*f,.5f,x+(i-2)*.1f*6,-1.6f*f,.5f+b*14*f,1.2f*f,.12f*f,14);} });
        r.emitCol(c,p,s,0xD8F0FF,a*fade*.5f,1.2f,geo->geo.box(-1.6f*f,-1.6f*f,.5f,1.6f*f,1.6f*f,.5f+b*14*f));
    }

    /**
     * Machine-gun volley of 40 bolts. Each bolt has a random start phase in [0, 0.6), a 0.30
     * flight and a small random yaw and pitch. Bolts outside 0 < tt < 1 are skipped, so only bolts
     * in flight show.
     */
    private static void metralleta(MoveFxRenderer r, State s, PoseStack p, SubmitNodeCollector c, float t, float a, float f) {
        float fade=BleachKit.fade(t,.75f);
        // All three random floats are drawn before the skip test, so skipping a bolt never shifts
        // the aim of later ones. A bolt at tt sits at 0.6+tt*18*f along its aim.
        r.emitCol(c,p,s,0x6A9AE8,a*fade,1.3f,geo->{Random q=FxKit.rnd(s,3); for(int i=0;i<40;i++){ float phase=q.nextFloat()*.6f; float tt=FxKit.out(t,phase,.30f); float yaw=(q.nextFloat()-.5f)*.9f,pitch=(q.nextFloat()-.5f)*.4f; if(tt<=0||tt>=1)continue; geo.push().ry(yaw).rx(pitch).tr(0,0,.6f+tt*18*f); geo.tube(-.5f*f,0,.1f*f,.16f*f,7); geo.push().coneZ(.16f*f,.35f*f,7).pop(); geo.push().rz(t*40+i).ringXY(.2f*f,.26f*f,10).pop(); geo.pop();}});
        // The muzzle rings use the same rnd key 3 and draw phase, yaw and pitch in the same order
        // as the bolts. So ring i matches bolt i's start and aim whenever that call repeats its
        // sequence, while its shorter 0.20 window makes it widen and end sooner.
        r.emitCol(c,p,s,0xC8D8FF,a*fade*.6f,0,geo->{Random q=FxKit.rnd(s,3); for(int i=0;i<40;i++){float tt=FxKit.out(t,q.nextFloat()*.6f,.20f);float yaw=(q.nextFloat()-.5f)*.9f,pitch=(q.nextFloat()-.5f)*.4f; if(tt<=0||tt>=1)continue; geo.push().ry(yaw).rx(pitch).tr(0,0,.8f).ringXY(.15f+tt*.5f,.2f+tt*.5f,12).pop();}});
        // The muzzle glow at z 0.4 flickers by sin(t*60)*.08 around a radius of 0.3.
        r.emitCol(c,p,s,0xC8D8FF,a*BleachKit.fade(t,.65f),1.2f,geo->geo.push().tr(0,0,.4f).sphere(0,0,0,.3f+Mth.sin(t*60)*.08f,6).pop());
    }

    /**
     * Breath of dark cloud and shards: reach = b*12*f grows over the first 0.60 of t and caps how
     * far along z each piece may sit.
     */
    private static void respira(MoveFxRenderer r, State s, PoseStack p, SubmitNodeCollector c, float t, float a, float f) {
        float b=FxKit.ease(FxKit.out(t,0,.60f)), fade=BleachKit.fade(t,.65f); float reach=b*12*f;
        // Clouds farther out are larger and spread wider: at z 10, h is 1.25 and w is 3.5. sd is a
        // fresh local for each cloud because the draw lambda cannot capture the changing loop
        // index i.
        r.emitCol(c,p,s,0x2A1A3A,a*fade*.7f,.9f,geo->{Random q=FxKit.rnd(s,5); for(int i=0;i<18;i++){ float z=q.nextFloat()*reach,h=.45f+z*.08f,w=.3f+z*.32f; long sd=s.seed+i; geo.push().tr((q.nextFloat()-.5f)*w*2,(q.nextFloat()-.5f)*w+Mth.sin(t*4+i)*.15f,z).draw(gg->RigKit.cloud(gg,h,sd,s.age*.05f)).pop();}});
        // Thirty shards hang below the stream, down to -0.4-0.6*b, and their sideways spread grows
        // with z. Each shard gets its own seed, s.seed*3+i.
        r.emitCol(c,p,s,0x6A4A8A,a*fade*.8f,1.1f,geo->{Random q=FxKit.rnd(s,6); for(int i=0;i<30;i++){float z=q.nextFloat()*reach; long sd=s.seed*3+i; geo.push().tr((q.nextFloat()-.5f)*z*.6f,-.4f-q.nextFloat()*.6f*b,z).draw(gg->RigKit.shard(gg,.06f,sd)).pop();}});
    }

    /**
     * A wave crest travels out to reach = 1+b*14*f. A lead crescent sits at reach, with four
     * thinner, narrower crescents trailing 0.6 apart behind it; the fourth sits 2.4 back at 60% of
     * the lead's width.
     */
    private static void olaAzul(MoveFxRenderer r, State s, PoseStack p, SubmitNodeCollector c, float t, float a, float f) {
        float b=FxKit.ease(FxKit.out(t,0,.55f)), fade=BleachKit.fade(t,.60f); float reach=1+b*14*f;
        r.emitCol(c,p,s,0x3AA8E8,a*fade*.75f,1.15f,geo->{
            geo.push().tr(0,0,reach).rz(1.7707964f).crescent(2*f,1*f,-1.3f,1.3f,18).pop();
            for(int i=1;i<5;i++) geo.push().tr(0,0,reach-i*.6f).rz(1.7707964f).crescent(2*f*(1-i*.1f),.4f*f,-1.1f,1.1f,14).pop();
        });
        // 26 spray droplets scatter across a 3*f square around the crest and up to 3 behind it, so
        // they ride along with the wave.
        r.emitCol(c,p,s,0xE8F8FF,a*fade,1.1f,geo->{Random q=FxKit.rnd(s,7); for(int i=0;i<26;i++){ float x=(q.nextFloat()-.5f)*3*f,y=(q.nextFloat()-.5f)*3*f,z=reach-q.nextFloat()*3; geo.push().tr(x,y,z).rx(-Mth.HALF_PI).draw(gg->RigKit.droplet(gg,.09f)).pop();}});
    }

    /**
     * Six blades circle at an angle that advances by t*14, a sixth of a turn apart. i%2 alternates
     * their height between 1.2 and 2.0, and each blade hangs a crescent at the end of a 3*f arm. A
     * faint ring spans radius 2.6*f to 3.8*f.
     */
    private static void santaTeresa(MoveFxRenderer r, State s, PoseStack p, SubmitNodeCollector c, float t, float a, float f) {
        face(p,s); float spin=t*14f, fade=BleachKit.fade(t,.70f);
        r.emitCol(c,p,s,0xE8D8A0,a*fade,1.08f,geo->{ for(int i=0;i<6;i++){ float yaw=spin+i*Mth.TWO_PI/6; float h=1.2f+(i%2)*.8f; geo.push().ry(yaw).tr(0,h,0).line(0,0,0,0,0,3*f,.05f).push().tr(0,0,3*f).rx(Mth.HALF_PI).ry(Mth.HALF_PI).crescent(.9f*f,.45f*f,0,2.5f,12).pop().pop();}});
        r.emitCol(c,p,s,0xF4E8C0,a*fade*.3f,1.1f,geo->geo.ring(1.6f,2.6f*f,3.8f*f,36));
    }

    /**
     * Fourteen hearts, each two spheres over a cone, circle with their angle advancing by t*3. The
     * ring radius (4-2.8b)*f closes from 4 to 1.2 at f 1, and each heart's height bobs by 0.3 with
     * its own phase.
     */
    private static void amor(MoveFxRenderer r, State s, PoseStack p, SubmitNodeCollector c, float t, float a, float f) {
        face(p,s); float b=FxKit.ease(FxKit.out(t,0,.50f));
        r.emitCol(c,p,s,0xE85A9A,a*BleachKit.fade(t,.80f),1.15f,geo->{ for(int i=0;i<14;i++){ float ang=i*Mth.TWO_PI/14+t*3,rad=(4-b*2.8f)*f; geo.push().tr(Mth.cos(ang)*rad,1.2f+Mth.sin(t*8+i)*.3f,Mth.sin(ang)*rad).ry(-ang); geo.push().tr(-.12f,.08f,0).sphere(0,0,0,.14f,5).pop().push().tr(.12f,.08f,0).sphere(0,0,0,.14f,5).pop().push().rz(Mth.PI).cone(.2f,.3f,4).pop(); geo.pop();}});
    }

    /**
     * Puppet figure above the target. The body, head and arms grow with b over the first 0.30,
     * then from 0.45 out narrows the width by up to 40% and the height by up to 30%. Eight strings
     * run from a ring of radius 1.2, at stepped heights from 0.2 to 1.6, up to the figure's spot
     * at (0, 2.6, 0).
     */
    private static void fornicaras(MoveFxRenderer r, State s, PoseStack p, SubmitNodeCollector c, float t, float a, float f) {
        face(p,s); float b=FxKit.ease(FxKit.out(t,0,.30f)), out=FxKit.out(t,.45f,.30f), fade=BleachKit.fade(t,.80f);
        r.emitCol(c,p,s,0xE88AE8,a*fade,1.1f,geo->{ geo.push().tr(0,2.6f,0).sc(b*.9f*(1-out*.4f),b*(1-out*.3f),b*.9f); geo.cbox(0,0,0,.25f,.4f,.15f).push().tr(0,.6f,0).sphere(0,0,0,.2f,6).pop(); geo.push().tr(-.35f,.1f,0).cbox(0,0,0,.08f,.3f,.08f).pop().push().tr(.35f,.1f,0).cbox(0,0,0,.08f,.3f,.08f).pop(); geo.pop();});
        r.emitCol(c,p,s,0xF8D8F8,a*fade*.6f,1.15f,geo->{ for(int i=0;i<8;i++){ float ang=i*Mth.TWO_PI/8; geo.line(Mth.cos(ang)*1.2f,.2f+i*.2f,Mth.sin(ang)*1.2f,0,2.6f,0,.02f);}});
    }

    /**
     * Nine tentacles stand on a ring of radius 2.6*f that turns with t, and from 0.40 out pulls
     * the ring in to 40% of that radius. FxKit.tentacle gets each tentacle's length, 2.4*f*b, and
     * its sway, sin(t*8+i). A dark disc of radius 1.6*f*b and sixteen pale cones at 1.5*f*b lie on
     * the ground beneath them.
     */
    private static void glotoneria(MoveFxRenderer r, State s, PoseStack p, SubmitNodeCollector c, float t, float a, float f) {
        face(p,s); float b=FxKit.ease(FxKit.out(t,0,.40f)), out=FxKit.out(t,.40f,.40f), fade=BleachKit.fade(t,.80f);
        r.emitCol(c,p,s,0x6A3A8A,a*fade,1.05f,geo->{ for(int i=0;i<9;i++){ float ang=i*Mth.TWO_PI/9+t; geo.push().tr(Mth.cos(ang)*2.6f*f*(1-out*.6f),0,Mth.sin(ang)*2.6f*f*(1-out*.6f)).rx(Mth.sin(ang)*.4f).rz(Mth.cos(ang)*.4f); FxKit.tentacle(geo,2.4f*f*b,.18f,1.2f,Mth.sin(t*8+i),7); geo.pop();}});
        r.emitCol(c,p,s,0x14081A,a*fade,.9f,geo->geo.disc(.05f,1.6f*f*b,24));
        r.emitCol(c,p,s,0xE8E0C8,a*fade,1.05f,geo->{ for(int i=0;i<16;i++){ float ang=i*Mth.TWO_PI/16; geo.push().tr(Mth.cos(ang)*1.5f*f*b,.06f,Mth.sin(ang)*1.5f*f*b).rx(.2f).cone(.08f,.35f,3).pop();}});
    }

    /**
     * A giant fist drops from y 1.4*f+14*f at b 0 to y 1.4*f at b 1, held at z -1.5*f.
     */
    private static void ira(MoveFxRenderer r, State s, PoseStack p, SubmitNodeCollector c, float t, float a, float f) {
        face(p,s); float b=FxKit.ease(FxKit.out(t,0,.35f)), fade=BleachKit.fade(t,.75f);
        r.emitCol(c,p,s,0x8A4A2A,a*fade,1.02f,geo->geo.push().tr(0,1.4f*f+(1-b)*14*f,-1.5f*f).sc(f).cbox(0,0,0,1.6f,1.4f,1.6f).push().tr(0,4,0).cbox(0,0,0,1.1f,3,1.1f).pop().pop());
        // The impact pieces wait until b reaches 1, the end of the 0.35 drop window. Their own
        // windows also open at 0.35, where the drop ends.
        if(b>=1){ BleachKit.shock(r,s,p,c,a,0xC8A07A,FxKit.out(t,.35f,.50f),9*f,.1f); BleachKit.cracks(r,s,p,c,a*fade,0x3A2A1A,9,14,6*f); BleachKit.sparks(r,s,p,c,a,0x8A6A4A,10,30,FxKit.out(t,.35f,.40f),5*f); }
    }

    /**
     * A bow-shaped crescent near the hand fades by 0.40, and sixteen arrows leave with starts
     * staggered 0.03 apart. Arrow i flies to len = 0.6+tt*20*f and is drawn as a 1.2-long shaft
     * ending at len, with a cone at the tip.
     */
    private static void heiligPfeil(MoveFxRenderer r, State s, PoseStack p, SubmitNodeCollector c, float t, float a, float f) {
        float fade=BleachKit.fade(t,.65f);
        r.emitCol(c,p,s,0x8AC8FF,a*BleachKit.fade(t,.40f),1.25f,geo->geo.push().tr(0,0,.3f).ry(Mth.HALF_PI).crescent(.9f,.12f,-1.2f,1.2f,14).pop());
        r.emitCol(c,p,s,0xD8F0FF,a*fade,1.3f,geo->{Random q=FxKit.rnd(s,11); for(int i=0;i<16;i++){ float tt=FxKit.out(t,i*.03f,.35f); if(tt<=0)continue; float yaw=(q.nextFloat()-.5f)*.35f,pitch=(q.nextFloat()-.5f)*.2f,len=.6f+tt*20*f; geo.push().ry(yaw).rx(pitch).line(0,0,len-1.2f,0,0,len,.04f).tr(0,0,len).coneZ(.08f,.3f,4).pop();}});
    }

    /**
     * 26 light streaks spiral inward and upward on a repeating cycle. ph = (t*1.5 + random) % 1
     * wraps back to 0, the radius rad*(1-ph) shrinks toward zero and y = 12*f*ph²+0.5 rises. For
     * rad 6 and ph 0.5 at f 1, a streak sits 3 out and 3.5 up. A dark column 12*f tall and a
     * turning seal complete the effect.
     */
    private static void auswahlen(MoveFxRenderer r, State s, PoseStack p, SubmitNodeCollector c, float t, float a, float f) {
        face(p,s); float fade=BleachKit.fade(t,.85f);
        r.emitCol(c,p,s,0xE8E8F8,a*fade,1.3f,geo->{Random q=FxKit.rnd(s,13); for(int i=0;i<26;i++){ float ang=q.nextFloat()*Mth.TWO_PI,rad=(4+q.nextFloat()*4)*f,ph=(t*1.5f+q.nextFloat())%1f,r2=rad*(1-ph),y=12*f*ph*ph+.5f; geo.line(Mth.cos(ang)*r2,y,Mth.sin(ang)*r2,Mth.cos(ang)*r2*.9f,y+.6f,Mth.sin(ang)*r2*.9f,.05f);}});
        r.emitCol(c,p,s,0x14141E,a*fade*.8f,.9f,geo->geo.column(0,12*f,1.4f,3*f,16));
        BleachKit.seal(r,s,p,c,a*fade,0xE8E8F8,6*f,.08f,t*.6f,5);
    }

    /**
     * Two rings of nine shapes spin in opposite directions (t*0.6 and -t*0.6), at radii 2*f*b and
     * 3.2*f*b and heights 1.6 and 2.7.
     */
    private static void almighty(MoveFxRenderer r, State s, PoseStack p, SubmitNodeCollector c, float t, float a, float f) {
        face(p,s); float b=FxKit.ease(FxKit.out(t,0,.35f)), fade=BleachKit.fade(t,.85f);
        r.emitCol(c,p,s,0x8A2A3A,a*fade,1.15f,geo->{ for(int ring=0;ring<2;ring++) for(int i=0;i<9;i++){ float ang=i*Mth.TWO_PI/9+t*(ring==0?.6f:-.6f),rad=(2+ring*1.2f)*f*b; geo.push().tr(Mth.cos(ang)*rad,1.6f+ring*1.1f,Mth.sin(ang)*rad).ry(-ang+Mth.HALF_PI).sc(.35f,.18f,.05f).sphere(0,0,0,1,7).pop(); }});
        // The second layer repeats the same angles and heights with a radius 0.04 smaller, so each
        // dark star sits just inside its red shape.
        r.emitCol(c,p,s,0x14141E,a*fade,1,geo->{for(int ring=0;ring<2;ring++) for(int i=0;i<9;i++){ float ang=i*Mth.TWO_PI/9+t*(ring==0?.6f:-.6f),rad=(2+ring*1.2f)*f*b-.04f; geo.push().tr(Mth.cos(ang)*rad,1.6f+ring*1.1f,Mth.sin(ang)*rad).draw(gg->RigKit.star4(gg,.18f*.9f)).pop();}});
    }

    /**
     * Shield in front of the target: a flattened sphere and a two-line cross, both sized by b*f
     * over the first 0.25 of t, plus a small T-shaped mark at y 3.2*f that is sized by b only.
     */
    private static void freundSchild(MoveFxRenderer r, State s, PoseStack p, SubmitNodeCollector c, float t, float a, float f) {
        face(p,s); float b=FxKit.ease(FxKit.out(t,0,.25f)), fade=BleachKit.fade(t,.85f);
        r.emitCol(c,p,s,0xE8E0C0,a*fade*.5f,1.15f,geo->geo.push().tr(0,1.3f,1.2f).sc(.9f*b*f,1.4f*b*f,.08f).sphere(0,0,0,1,10).pop());
        r.emitCol(c,p,s,0xFFF8E0,a*fade,1.25f,geo->{geo.push().tr(0,1.3f,1.3f).sc(b*f); geo.line(0,-1.2f,0,0,1.2f,0,.05f).line(-.7f,.4f,0,.7f,.4f,0,.05f); geo.pop(); geo.push().tr(0,3.2f*f,0).sc(b).line(-.8f,0,0,.8f,0,0,.03f).line(0,0,0,0,-.4f,0,.03f).pop();});
    }

    /**
     * Eighteen wiggling strands fan out with small random yaw and pitch, each spread*(0.6 to 1.0)
     * long, where spread = b*12*f. Ten flattened red shapes scatter through the same volume.
     */
    private static void tatarforas(MoveFxRenderer r, State s, PoseStack p, SubmitNodeCollector c, float t, float a, float f) {
        float b=FxKit.ease(FxKit.out(t,0,.55f)), fade=BleachKit.fade(t,.65f); float spread=b*12*f;
        r.emitCol(c,p,s,0x2A1A2A,a*fade,.95f,geo->{Random q=FxKit.rnd(s,15); for(int i=0;i<18;i++){ float ox=(q.nextFloat()-.5f)*.8f,oy=(q.nextFloat()-.5f)*.5f; geo.push().ry(ox).rx(oy); FxKit.wiggle(geo,spread*(.6f+q.nextFloat()*.4f),.3f,3,t*8+i,.08f,.01f,10); geo.pop();}});
        r.emitCol(c,p,s,0xA8304A,a*fade,1.15f,geo->{Random q=FxKit.rnd(s,16); for(int i=0;i<10;i++){ geo.push().tr((q.nextFloat()-.5f)*spread*.6f,(q.nextFloat()-.5f)*spread*.4f,q.nextFloat()*spread).sc(.25f,.12f,.05f).sphere(0,0,0,1,6).pop();}});
    }

    /**
     * Flat beam: a box from -1 to 1, sized by (.6*f, .12*f, 1), runs from z 0 to len = b*20*f with
     * a cone at its tip. A thinner bright box sits inside it, and twenty small columns are
     * scattered along its length.
     */
    private static void burnerFinger(MoveFxRenderer r, State s, PoseStack p, SubmitNodeCollector c, float t, float a, float f) {
        float b=FxKit.ease(FxKit.out(t,0,.30f)), fade=BleachKit.fade(t,.65f); float len=b*20*f;
        r.emitCol(c,p,s,0xFF5A1A,a*fade,1.35f,geo->{geo.push().sc(.6f*f,.12f*f,1).box(-1,-1,0,1,1,len).pop(); geo.push().tr(0,0,len).coneZ(.3f*f,1.2f,6).pop();});
        r.emitCol(c,p,s,0xFFE0A0,a*fade,1.2f,geo->geo.push().sc(.2f*f,.04f*f,1).box(-1,-1,0,1,1,len).pop());
        r.emitCol(c,p,s,0xFF8A3A,a*fade*.4f,1.2f,geo->{Random q=FxKit.rnd(s,17); for(int i=0;i<20;i++) geo.push().tr((q.nextFloat()-.5f)*1.2f,q.nextFloat()*.6f,q.nextFloat()*len).column(0,.6f,.15f,.02f,5).pop();});
    }

    /**
     * Ten blasts pop at random spots within 3*f of the center. Each has a bump window that starts
     * at a random point in [0, 0.5) and lasts 0.30, and all its random floats are drawn before the
     * skip test, so skipped blasts keep later ones in place. Eighteen flame tongues fall from y 3
     * to 0.5 and pull in to the center as g goes from 0 to 1.
     */
    private static void explode(MoveFxRenderer r, State s, PoseStack p, SubmitNodeCollector c, float t, float a, float f) {
        face(p,s); float fade=BleachKit.fade(t,.80f);
        r.emitCol(c,p,s,0xFFC0E0,a*fade,1.3f,geo->{Random q=FxKit.rnd(s,19); for(int i=0;i<10;i++){ float tt=FxKit.bump(t,q.nextFloat()*.5f,.30f); float ang=q.nextFloat()*Mth.TWO_PI,rad=q.nextFloat()*3*f,y=.5f+q.nextFloat()*2,sz=.8f+q.nextFloat()*.8f; if(tt<=0)continue; geo.push().tr(Mth.cos(ang)*rad,y,Mth.sin(ang)*rad).sphere(0,0,0,tt*sz*f,8).pop();}});
        r.emitCol(c,p,s,0xE85AA8,a*fade,1.2f,geo->{Random q=FxKit.rnd(s,20); for(int i=0;i<18;i++){ float ang=q.nextFloat()*Mth.TWO_PI,rad=1+q.nextFloat()*3,g=FxKit.out(t,0,.40f); geo.push().tr(Mth.cos(ang)*rad*(1-g),3-g*2.5f,Mth.sin(ang)*rad*(1-g)).draw(gg->RigKit.flameTongue(gg,.3f,.1f,0)).pop();}});
    }

    /**
     * Three lightning strands fall from y = 12*f*g down to the ground in eight segments each, with
     * joints jittering within ±0.8 in x and z. Their widths step down 0.10, 0.075 and 0.05.
     */
    private static void galvano(MoveFxRenderer r, State s, PoseStack p, SubmitNodeCollector c, float t, float a, float f) {
        face(p,s); float fade=BleachKit.fade(t,.70f),g=FxKit.out(t,.10f,.10f);
        // The rnd key 21+(int)(t*12) changes each time t crosses a multiple of 1/12: it is 21 at t
        // 0.05 and 22 at t 0.10. So the bolt path can only change at those steps.
        r.emitCol(c,p,s,0x9AE85A,a*fade,1.35f,geo->{Random q=FxKit.rnd(s,21+(int)(t*12)); for(int i=0;i<3;i++){ float x=0,y=12*f*g,z=0; for(int k=1;k<=8;k++){ float nx=(q.nextFloat()-.5f)*1.6f,ny=12*f*g*(1-k/8f),nz=(q.nextFloat()-.5f)*1.6f; geo.line(x,y,z,nx,ny,nz,.10f-i*.025f); x=nx;y=ny;z=nz;}}});
        // The shock ring and the sparks share a window that opens at 0.20, the moment g finishes.
        BleachKit.shock(r,s,p,c,a,0xD8FFB0,FxKit.out(t,.20f,.50f),6*f,.1f); BleachKit.sparks(r,s,p,c,a,0xE8FFC8,22,30,FxKit.out(t,.20f,.50f),4*f);
    }

    /**
     * Meteor fall, then impact. While g < 1 over the first half of t, the rock comes down from
     * (-14*f, 30*f+2) to (0, 2), with a glow shell and a tail line toward (x-8, y+16). From 0.50,
     * b grows a hemisphere toward 10*f and cracks spread, so the two phases meet at t 0.50.
     */
    private static void meteor(MoveFxRenderer r,State s,PoseStack p,SubmitNodeCollector c,float t,float a,float f){face(p,s);float g=FxKit.ease(FxKit.out(t,0,.50f));float b=FxKit.ease(FxKit.out(t,.50f,.35f));float fade=BleachKit.fade(t,.80f);if(g<1){float y=30*f*(1-g)+2;float x=-14*f*(1-g);r.emitCol(c,p,s,0x5A3A2A,a,1,geo->geo.push().tr(x,y,0).sc(3*f).sphere(0,0,0,1,9).pop());r.emitCol(c,p,s,0xE8A84A,a*.8f,1.3f,geo->geo.push().tr(x,y,0).sc(3.4f*f).sphere(0,0,0,1,9).pop().line(x,y,0,x-8,y+16,0,1.6f*f));}if(b>0){r.emitCol(c,p,s,0xFFC86A,a*fade,1.3f,geo->geo.push().sc(b*10*f).hemi(1,14).pop()); BleachKit.cracks(r,s,p,c,a*fade,0x3A1A0A,23,18,12*f);}}
    /**
     * Two thin boxes set at angles ±0.785 form an X that extends to len = g*40*f between t 0.05
     * and 0.15, with a small four-sided ring at z 0.3; everything fades starting at 0.50.
     */
    private static void xAxis(MoveFxRenderer r,State s,PoseStack p,SubmitNodeCollector c,float t,float a,float f){float g=FxKit.out(t,.05f,.10f),fade=BleachKit.fade(t,.50f),len=g*40*f;r.emitCol(c,p,s,0xC8E8FF,a*fade,1.4f,geo->{geo.push().rz(.785f).box(-.02f,-.18f,0,.02f,.18f,len).pop();geo.push().rz(-.785f).box(-.02f,-.18f,0,.02f,.18f,len).pop();geo.push().tr(0,0,.3f).rz(.785f).ringXY(.2f,.3f,4).pop();});}
    /**
     * A huge hammer hangs from (0, 14*f, -6*f) and swings from angle -1.2 to 0 as g goes from 0 to
     * 1. Once g reaches 1, a pillar, a shock and cracks mark the strike, with the shock window
     * opening at 0.40 where the swing ends.
     */
    private static void miracle(MoveFxRenderer r,State s,PoseStack p,SubmitNodeCollector c,float t,float a,float f){face(p,s);float g=FxKit.ease(FxKit.out(t,0,.40f)),fade=BleachKit.fade(t,.80f);r.emitCol(c,p,s,0xF4E8A0,a*fade,1.1f,geo->{geo.push().tr(0,14*f,-6*f).rx(-1.2f+g*1.2f).sc(f).box(-.2f,-12,-.2f,.2f,0,.2f).push().tr(0,-13.4f,0).cbox(0,0,0,2.2f,1.4f,1.4f).pop().pop();});if(g>=1){BleachKit.pillar(r,s,p,c,a*fade*.6f,0xFFF8D0,20*f,3*f,.4f);BleachKit.shock(r,s,p,c,a,0xF4E8A0,FxKit.out(t,.40f,.50f),10*f,.1f);BleachKit.cracks(r,s,p,c,a*fade,0x3A3A1A,25,14,8*f);}}
    /**
     * A bubble of radius 2.5*f*b, centered at height 1.5*f, with two crossed rings. Thirty
     * droplets drift inside it, their angle advancing by t*2.
     */
    private static void giftBall(MoveFxRenderer r,State s,PoseStack p,SubmitNodeCollector c,float t,float a,float f){face(p,s);float b=FxKit.ease(FxKit.out(t,0,.30f)),fade=BleachKit.fade(t,.85f);r.emitCol(c,p,s,0xB8E05A,a*fade*.4f,1.1f,geo->geo.push().tr(0,1.5f*f,0).sc(2.5f*f*b).sphere(0,0,0,1,12).pop());r.emitCol(c,p,s,0x5A8A1A,a*fade,1.15f,geo->{geo.push().tr(0,1.5f*f,0).sc(2.5f*f*b).ring(0,.98f,1.02f,30).push().rx(Mth.HALF_PI).ring(0,.98f,1.02f,30).pop().pop();Random q=FxKit.rnd(s,27);for(int i=0;i<30;i++){float ang=q.nextFloat()*Mth.TWO_PI+t*2,rad=q.nextFloat()*2.2f*f*b;geo.push().tr(Mth.cos(ang)*rad,1.5f*f+(q.nextFloat()-.5f)*3*f*b,Mth.sin(ang)*rad).ry(ang).rx(t*4+i).draw(gg->RigKit.droplet(gg,.07f)).pop();}});}
    /**
     * Twenty-two threads pull in from radius 5*f to 0.4 as b goes from 0 to 1, dropping from
     * height len+2 to len. Each thread then arcs from that point up and away.
     */
    private static void compulsory(MoveFxRenderer r,State s,PoseStack p,SubmitNodeCollector c,float t,float a,float f){face(p,s);float b=FxKit.ease(FxKit.out(t,0,.40f));r.emitCol(c,p,s,0xE8D8C0,a*BleachKit.fade(t,.80f),1.15f,geo->{Random q=FxKit.rnd(s,29);for(int i=0;i<22;i++){float ang=q.nextFloat()*Mth.TWO_PI,len=.2f+q.nextFloat()*2,rad=5*f;geo.line(Mth.cos(ang)*rad*(1-b)+Mth.cos(ang)*.4f*b,len+(1-b)*2,Mth.sin(ang)*rad*(1-b)+Mth.sin(ang)*.4f*b,Mth.cos(ang)*.4f,len,Mth.sin(ang)*.4f,.015f);FxKit.arc(geo,Mth.cos(ang)*.4f,len,Mth.sin(ang)*.4f,Mth.cos(ang)*.4f*6,5+len,Mth.sin(ang)*.4f*6-3,1.2f,.012f,6);}});}
    /**
     * A block rocket flies out to z = 0.6+b*14*f, with six spinning stars trailing behind it,
     * spaced 1.4*b apart, and a red exhaust tube running from z 0 to the rocket.
     */
    private static void starRocket(MoveFxRenderer r,State s,PoseStack p,SubmitNodeCollector c,float t,float a,float f){float b=FxKit.ease(FxKit.out(t,0,.45f)),fade=BleachKit.fade(t,.60f);float z=.6f+b*14*f;r.emitCol(c,p,s,0xFFD040,a*fade,1.3f,geo->{geo.push().tr(0,0,z).sc(.6f*f).cbox(0,0,0,.6f,.5f,.6f).pop();for(int i=0;i<6;i++){geo.push().tr(Mth.sin(i*2.1f)*.6f,Mth.cos(i*1.7f)*.5f,z-1-i*1.4f*b).rz(t*6+i).sc(.35f+i*.03f);FxKit.star(geo,1,.12f);geo.pop();}});r.emitCol(c,p,s,0xE83A2A,a*fade*.5f,1.2f,geo->geo.tube(0,z,.2f,.8f*f,10));}
    /**
     * Seven plates fan across yaw (i-3)*0.16, from -0.48 to 0.48, and are pushed out to z 1+b*6*f;
     * a cube near the hand fades by 0.30.
     */
    private static void iron(MoveFxRenderer r,State s,PoseStack p,SubmitNodeCollector c,float t,float a,float f){float b=FxKit.ease(FxKit.out(t,0,.30f));r.emitCol(c,p,s,0x8A8A9A,a*BleachKit.fade(t,.60f),1.1f,geo->{for(int i=0;i<7;i++){float yaw=(i-3)*.16f,z=1+b*6*f;geo.push().ry(yaw).tr(0,0,z).rz(Mth.HALF_PI).cbox(0,0,0,.6f*f,.04f,.4f).pop();}});r.emitCol(c,p,s,0xC8C8D8,a*BleachKit.fade(t,.30f),1.2f,geo->geo.push().tr(0,0,.6f).sc(.4f).cbox(0,0,0,1,1,1).pop());}
    /**
     * A cage of sixteen bars stands on a circle of radius 2*f, height 4*f, with rings at the top
     * and bottom and a closing roof. The whole cage drops from 8 above into place as b goes from 0
     * to 1.
     */
    private static void jail(MoveFxRenderer r,State s,PoseStack p,SubmitNodeCollector c,float t,float a,float f){face(p,s);float b=FxKit.ease(FxKit.out(t,0,.30f)),fade=BleachKit.fade(t,.85f);float rad=2*f,h=4*f;r.emitCol(c,p,s,0xF0F4FF,a*fade,1.25f,geo->{geo.push().tr(0,(1-b)*8,0); for(int i=0;i<16;i++){float ang=i*Mth.TWO_PI/16;geo.line(Mth.cos(ang)*rad,0,Mth.sin(ang)*rad,Mth.cos(ang)*rad,h,Mth.sin(ang)*rad,.05f);} geo.ring(.05f,rad-.05f,rad+.05f,30).ring(h,rad-.05f,rad+.05f,30);geo.push().tr(0,h,0).sc(rad,rad*.6f,rad).ring(0,.02f,1,24).pop();geo.pop();});}
    /**
     * A crescent travels out to rr = 1+b*14*f through BleachKit.crescent, and a two-line cross
     * rides at the same distance rr.
     */
    private static void scaffold(MoveFxRenderer r,State s,PoseStack p,SubmitNodeCollector c,float t,float a,float f){float b=FxKit.ease(FxKit.out(t,0,.55f)),fade=BleachKit.fade(t,.60f);float rr=1+b*14*f;BleachKit.crescent(r,s,p,c,a*fade,0x6AE8B8,0xE8FFF4,rr,1.8f*f,.8f*f,1.8707964f);r.emitCol(c,p,s,0xC8FFE8,a*fade,1.2f,geo->geo.push().tr(0,0,rr).line(0,-.8f,0,0,.8f,0,.05f).line(-.5f,.3f,0,.5f,.3f,0,.05f).pop());}
    /**
     * Eight pages fan open, page i angled b*(i-3.5)*0.18, from -0.63 to 0.63 at b 1. A strip
     * slides forward from z -1.6 to 0.4, and a swarm of pale bits surrounds them.
     */
    private static void bookOfTheEnd(MoveFxRenderer r,State s,PoseStack p,SubmitNodeCollector c,float t,float a,float f){face(p,s);float b=FxKit.ease(FxKit.out(t,0,.40f)),fade=BleachKit.fade(t,.75f);r.emitCol(c,p,s,0xE8E0C8,a*fade,1.1f,geo->{for(int i=0;i<8;i++){geo.push().tr(0,1.4f,-1.4f).ry(b*(i-3.5f)*.18f).box(0,-.5f,-.01f,.7f,.5f,.01f).pop();}});r.emitCol(c,p,s,0xC8B89A,a*fade,1.15f,geo->geo.push().tr(0,1.2f,-1.6f+b*2).rx(-.3f).box(-.05f,-.01f,0,.05f,.01f,1.8f).pop());BleachKit.swarm(r,s,p,c,a*fade*.6f,0xF4ECD8,31,14,2f,1.5f,2f,t,.15f);}
    /**
     * A kick comes in from (0, 5, -4) at b 0 to (0, 1, 0) at b 1, trailed by six lines that start
     * at y 5, z -4 and end on the foot. A green ring expanding toward 2.5 appears only once b
     * reaches 1, its window opening at 0.25 where the kick lands.
     */
    private static void mashiro(MoveFxRenderer r,State s,PoseStack p,SubmitNodeCollector c,float t,float a,float f){face(p,s);float b=FxKit.ease(FxKit.out(t,0,.25f)),fade=BleachKit.fade(t,.65f);r.emitCol(c,p,s,0xF4F4F0,a*fade,1.25f,geo->{geo.push().tr(0,1+(1-b)*4,-(1-b)*4).rx(.8f).cbox(0,0,0,.18f,.6f,.18f).pop();for(int i=0;i<6;i++){float x=-.3f+i*.12f;geo.line(x,5,-4,x,1+(1-b)*4,-(1-b)*4,.02f);}});if(b>=1)r.emitCol(c,p,s,0x6AE85A,a*fade,1.2f,geo->geo.push().tr(0,1,0).ringXY(FxKit.out(t,.25f,.40f)*2.5f,FxKit.out(t,.25f,.40f)*2.5f+.15f,20).pop());}
    /**
     * Ten charge motes cycle in toward z 0.6. ph = (g + i*0.1) % 1 puts mote i at z 0.6+(1-ph)*4
     * with radius 0.1+ph*0.2; at g 0.3, mote 0 sits at z 3.4 with radius 0.16. From 0.30, a beam
     * of length b*24*f fires, with a wiggle twisted by t*12 wrapped along it.
     */
    private static void ceroDoble(MoveFxRenderer r,State s,PoseStack p,SubmitNodeCollector c,float t,float a,float f){float g=FxKit.out(t,0,.25f),b=FxKit.ease(FxKit.out(t,.30f,.25f)),fade=BleachKit.fade(t,.70f);r.emitCol(c,p,s,0xE85AE8,a*BleachKit.fade(t,.30f),1.25f,geo->{for(int i=0;i<10;i++){float ph=(g+i*.1f)%1;geo.push().tr(0,0,.6f+(1-ph)*4).sphere(0,0,0,.1f+ph*.2f,5).pop();}});if(b>0){p.pushPose();p.translate(0,0,.6f);BleachKit.beam(r,s,p,c,a*fade,0xE85AE8,0xFFE0FF,b*24*f,1.0f*f);r.emitCol(c,p,s,0xA83AE8,a*fade,1.25f,geo->{geo.push().rz(t*12);FxKit.wiggle(geo,b*24*f,1.1f*f,3,0,.15f,.1f,20);geo.pop();});p.popPose();}}
    /**
     * A spinning drill head sits at z = 0.6+b*18*f, made of a shaft tube from -2.4 to 0, a tip
     * cone and three fins about a third of a turn apart. Eight rings trail behind it from z-2 back
     * in 0.8 steps, each 0.08 wider than the last.
     */
    private static void lanzador(MoveFxRenderer r,State s,PoseStack p,SubmitNodeCollector c,float t,float a,float f){float b=FxKit.ease(FxKit.out(t,0,.45f)),fade=BleachKit.fade(t,.60f);float z=.6f+b*18*f;r.emitCol(c,p,s,0x6AC88A,a*fade,1.2f,geo->{geo.push().tr(0,0,z).rz(t*50);geo.tube(-2.4f,0,.12f,.12f,6);geo.coneZ(.35f,1.2f,6);for(int i=0;i<3;i++)geo.push().rz(i*2.09f).tr(.4f,0,-1).coneZ(.08f,1,4).pop();geo.pop();});r.emitCol(c,p,s,0xC8FFD8,a*fade*.5f,1.2f,geo->{for(int i=0;i<8;i++)geo.push().tr(0,0,z-i*.8f-2).rz(t*30+i).ringXY(.4f+i*.08f,.5f+i*.08f,12).pop();});}
    /**
     * Four axes alternate left and right at x ±1.2*f and step forward 1.2 apart. Each swings with
     * sw = sin((t*4 - i*0.25)π), so its angle -1.2+|sw|*2 ranges from -1.2 to 0.8 and the axes
     * chop out of step. A ring under each axe pulses in a staggered bump window.
     */
    private static void jidanbo(MoveFxRenderer r,State s,PoseStack p,SubmitNodeCollector c,float t,float a,float f){float fade=BleachKit.fade(t,.75f);r.emitCol(c,p,s,0xC8C8D0,a*fade,1.05f,geo->{for(int i=0;i<4;i++){float ph=t*4-i*.25f,sw=Mth.sin(ph*Mth.PI);float x=(i%2==0?-1:1)*1.2f*f,z=1.5f+i*1.2f;geo.push().tr(x,3*f,z).rx(-1.2f+Math.abs(sw)*2).sc(f).box(-.08f,-2.6f,-.08f,.08f,0,.08f).push().tr(0,-2.6f,0).crescent(.8f,.5f,-1.4f,1.4f,10).pop().pop();}});r.emitCol(c,p,s,0xE8E8F0,a*fade*.5f,1.2f,geo->{for(int i=0;i<4;i++)geo.push().tr(0,-1.4f,1.5f+i*1.2f).ring(0,.2f,.9f*FxKit.bump(t,i*.2f,.3f),14).pop();});}
    /**
     * A cannonball arcs in from z -6 at g 0 to z 0 while rising from y 2 to 2+7*f. Then a burst
     * centered at baseY = 9*f expands with b.
     */
    private static void kukaku(MoveFxRenderer r,State s,PoseStack p,SubmitNodeCollector c,float t,float a,float f){face(p,s);float g=FxKit.out(t,0,.30f),b=FxKit.ease(FxKit.out(t,.30f,.35f)),fade=BleachKit.fade(t,.75f);
        // The tail line stays anchored at (0, 0, -6), where the shot started.
        if(g<1)r.emitCol(c,p,s,0xFF8A3A,a,1.3f,geo->geo.push().tr(0,2+g*7*f,-(1-g)*6).sphere(0,0,0,.4f*f,7).pop().line(0,2+g*7*f,-(1-g)*6,0,0,-6,.08f));
        // 24 burst streaks: ang steps 2.4 per streak and lat cycles through -1.2, -0.7, -0.2, 0.3,
        // 0.8 and 1.3. This spreads them over a sphere of radius b*5*f that sags by b²*2. Each
        // streak runs from an inner point (x and z at 70%) out to its point.
        if(b>0){float baseY=9*f;r.emitCol(c,p,s,0xFFB060,a*fade,1.35f,geo->{for(int i=0;i<24;i++){float ang=i*2.4f,lat=(i%6)*.5f-1.2f,rad=b*5*f,x=Mth.cos(ang)*Mth.cos(lat)*rad,y=baseY+Mth.sin(lat)*rad-b*b*2,z=Mth.sin(ang)*Mth.cos(lat)*rad;geo.line(x*.7f,y*.92f+baseY*.08f,z*.7f,x,y,z,.08f);}});r.emitCol(c,p,s,0xFF5A1A,a*fade,1.3f,geo->geo.push().sc(b*4*f).hemi(1,10).pop());}
    }
    /**
     * A shell hops from z -7 to 0 along a sin(gπ) arc that peaks 3 up. At g 1, which is t 0.35,
     * sparks and a fireball of radius up to 1.8*f burst at y 1.
     */
    private static void ganju(MoveFxRenderer r,State s,PoseStack p,SubmitNodeCollector c,float t,float a,float f){face(p,s);float g=FxKit.out(t,0,.35f),fade=BleachKit.fade(t,.75f);if(g<1)r.emitCol(c,p,s,0xFFC040,a,1.3f,geo->geo.push().tr(0,1+Mth.sin(g*Mth.PI)*3,-(1-g)*7).sphere(0,0,0,.3f,7).pop());if(g>=1){BleachKit.sparks(r,s,p,c,a*fade,0xFFE080,33,40,FxKit.out(t,.35f,.50f),3.5f*f);r.emitCol(c,p,s,0xFF8A2A,a*fade,1.3f,geo->geo.push().tr(0,1,0).sc(FxKit.out(t,.35f,.25f)*1.8f*f).sphere(0,0,0,1,8).pop());}}
    /**
     * Three claw lines sweep diagonally as b goes from 0 to 1, their lower ends dropping from y
     * 2.4 to 0.4. A red copy of the same lines at z 0.48, with width 0.10, sits just behind the
     * white lines at z 0.5.
     */
    private static void hollowClaw(MoveFxRenderer r,State s,PoseStack p,SubmitNodeCollector c,float t,float a,float f){face(p,s);float b=FxKit.ease(FxKit.out(t,0,.30f)),fade=BleachKit.fade(t,.65f);r.emitCol(c,p,s,0xE8E8E0,a*fade,1.1f,geo->{for(int i=-1;i<=1;i++)geo.line(i*.4f-.8f+b*1.6f,2.4f,.5f,i*.4f+.8f*b,2.4f-b*2,.5f,.06f);});r.emitCol(c,p,s,0xA81A1A,a*fade*.6f,1.05f,geo->{for(int i=-1;i<=1;i++)geo.line(i*.4f-.8f+b*1.6f,2.4f,.48f,i*.4f+.8f*b,2.4f-b*2,.48f,.10f);});}
    /**
     * A lure bobs by sin(t*12) at about y 1.2 and drifts back by g*0.3. An arc joins (0, 1.4, 0)
     * to (0, 5, -6*f), and a faint halo pulses behind the lure.
     */
    private static void lure(MoveFxRenderer r,State s,PoseStack p,SubmitNodeCollector c,float t,float a,float f){face(p,s);float g=FxKit.bump(t,0,.90f),fade=BleachKit.fade(t,.80f);r.emitCol(c,p,s,0xF4E8C8,a*fade,1.25f,geo->{geo.push().tr(0,1.2f+Mth.sin(t*12)*.1f,-g*.3f).sphere(0,0,0,.18f,6).push().tr(0,.28f,0).sphere(0,0,0,.12f,6).pop().pop();FxKit.arc(geo,0,1.4f,0,0,5,-6*f,1.4f,.025f,10);});r.emitCol(c,p,s,0xFFF8D0,a*fade*.4f,1.2f,geo->geo.push().tr(0,1.3f,0).sphere(0,0,0,.6f+Mth.sin(t*10)*.1f,8).pop());}
    /**
     * Twelve leeches close in from radius 6 as g goes from 0 to 1, staggered 0.03 apart and rising
     * by sin(gπ)*2 mid-flight. From 0.45, eight pops grow toward 0.8 while their alpha a*(1-g)
     * falls toward zero.
     */
    private static void leeches(MoveFxRenderer r,State s,PoseStack p,SubmitNodeCollector c,float t,float a,float f){face(p,s);r.emitCol(c,p,s,0x5A8A3A,a*BleachKit.fade(t,.80f),1.05f,geo->{Random q=FxKit.rnd(s,35);for(int i=0;i<12;i++){float g=FxKit.out(t,i*.03f,.35f),ang=q.nextFloat()*Mth.TWO_PI,rad=(1-g)*6+q.nextFloat()*.6f;geo.push().tr(Mth.cos(ang)*rad,1+q.nextFloat()*1.2f+Mth.sin(g*Mth.PI)*2,Mth.sin(ang)*rad).ry(-ang).sc(.12f,.12f,.3f).sphere(0,0,0,1,5).pop();}});float g=FxKit.out(t,.45f,.40f);if(g>0)r.emitCol(c,p,s,0xC8E86A,a*(1-g),1.3f,geo->{Random q=FxKit.rnd(s,36);for(int i=0;i<8;i++)geo.push().tr((q.nextFloat()-.5f)*2,.6f+q.nextFloat()*1.6f,(q.nextFloat()-.5f)*2).sphere(0,0,0,g*.8f,6).pop();});}
    /**
     * Thirty droplets each lag the shared progress by a random amount up to 0.3, clamped to 0..1.
     * A droplet's path is z = ph*10*f and y = sin(ph·π)*2 - ph*1.5, so it is 1.25 up at ph 0.5 and
     * lands at -1.5 at ph 1, while its sideways spread widens with ph.
     */
    private static void acid(MoveFxRenderer r,State s,PoseStack p,SubmitNodeCollector c,float t,float a,float f){float g=FxKit.out(t,0,.50f);r.emitCol(c,p,s,0xA8E83A,a*BleachKit.fade(t,.65f),1.2f,geo->{Random q=FxKit.rnd(s,37);for(int i=0;i<30;i++){float ph=Mth.clamp(g-q.nextFloat()*.3f,0,1);float z=ph*10*f,y=Mth.sin(ph*Mth.PI)*2-ph*1.5f,x=(q.nextFloat()-.5f)*ph*1.4f,size=.12f+q.nextFloat()*.1f;geo.push().tr(x,y,z).rx(Mth.PI).draw(gg->RigKit.droplet(gg,size)).pop();}});}
    /**
     * A bone jaw flies out to z 1+b*8*f. open stays 1 until 0.40, then falls toward 0 over 0.15,
     * closing the upper jaw (angle -0.6*open) and the lower jaw (+0.6*open), each lined with six
     * tooth cones.
     */
    private static void fishbone(MoveFxRenderer r,State s,PoseStack p,SubmitNodeCollector c,float t,float a,float f){float b=FxKit.ease(FxKit.out(t,0,.50f)),fade=BleachKit.fade(t,.65f);float z=1+b*8*f,open=1-FxKit.out(t,.40f,.15f);r.emitCol(c,p,s,0xE8E8E0,a*fade,1.05f,geo->{geo.push().tr(0,0,z).sc(f);geo.push().rx(-.6f*open).box(-.7f,0,0,.7f,.2f,1.4f);for(int i=0;i<6;i++)geo.push().tr(-.55f+i*.22f,0,1.2f).rx(Mth.PI).cone(.06f,.3f,3).pop();geo.pop();geo.push().rx(.6f*open).box(-.7f,-.2f,0,.7f,0,1.4f);for(int i=0;i<6;i++)geo.push().tr(-.55f+i*.22f,0,1.2f).cone(.06f,.3f,3).pop();geo.pop();geo.pop();});}
    /**
     * Seventy arrows with random starts in [0, 0.6) and 0.25 windows fall from 10*f to the ground
     * within radius 4*f. Their random values are drawn before the skip test, so skipping one does
     * not shift the others. A faint seal turns below them.
     */
    private static void lichtRegen(MoveFxRenderer r,State s,PoseStack p,SubmitNodeCollector c,float t,float a,float f){face(p,s);float fade=BleachKit.fade(t,.80f);r.emitCol(c,p,s,0x8AD8FF,a*fade,1.3f,geo->{Random q=FxKit.rnd(s,39);for(int i=0;i<70;i++){float ph=q.nextFloat()*.6f,g=FxKit.out(t,ph,.25f);float ang=q.nextFloat()*Mth.TWO_PI,rad=q.nextFloat()*4*f;if(g<=0||g>=1)continue;geo.push().tr(Mth.cos(ang)*rad,10*f*(1-g),Mth.sin(ang)*rad).line(0,1.2f,0,0,0,0,.03f).rx(Mth.PI).cone(.06f,.25f,4).pop();}});BleachKit.seal(r,s,p,c,a*fade*.5f,0x8AD8FF,4*f,.06f,t,5);}
    /**
     * A five-sided emblem at z 0.4, made of two rings joined by five spokes offset a quarter turn,
     * fades by 0.45. 24 needles leave with starts staggered 0.02 apart, each an 0.8-long line
     * ending at 0.4+g*16*f.
     */
    private static void ginrei(MoveFxRenderer r,State s,PoseStack p,SubmitNodeCollector c,float t,float a,float f){float fade=BleachKit.fade(t,.65f);r.emitCol(c,p,s,0x8AD8FF,a*BleachKit.fade(t,.45f),1.25f,geo->{geo.push().tr(0,0,.4f).ringXY(.6f,.68f,5).ringXY(.2f,.25f,5);for(int i=0;i<5;i++){float ang=i*Mth.TWO_PI/5+Mth.HALF_PI;geo.line(Mth.cos(ang)*.25f,Mth.sin(ang)*.25f,0,Mth.cos(ang)*.65f,Mth.sin(ang)*.65f,0,.02f);}geo.pop();});r.emitCol(c,p,s,0xE0F4FF,a*fade,1.3f,geo->{Random q=FxKit.rnd(s,41);for(int i=0;i<24;i++){float g=FxKit.out(t,i*.02f,.30f);if(g<=0)continue;float ox=(q.nextFloat()-.5f)*.5f,oy=(q.nextFloat()-.5f)*.25f;geo.push().ry(ox).rx(oy).line(0,0,.4f+g*16*f,0,0,.4f+g*16*f-.8f,.03f).pop();}});}
    /**
     * A fist box beside the hand fades by 0.35, while from t 0.05 a sphere travels out to z =
     * 0.6+b*14*f, with a tube trailing from z 0.5 and a ring around it.
     */
    private static void elDirecto(MoveFxRenderer r,State s,PoseStack p,SubmitNodeCollector c,float t,float a,float f){float b=FxKit.ease(FxKit.out(t,.05f,.40f)),fade=BleachKit.fade(t,.60f);float z=.6f+b*14*f;r.emitCol(c,p,s,0x3A2A3A,a*BleachKit.fade(t,.35f),1,geo->geo.push().tr(.3f,-.1f,.4f).cbox(0,0,0,.18f,.18f,.4f).pop());r.emitCol(c,p,s,0xE8E0F0,a*fade,1.3f,geo->{geo.push().tr(0,0,z).sc(f).sphere(0,0,0,.6f,8).pop();geo.tube(.5f,z,.15f,.5f*f,10);geo.push().tr(0,0,z).ringXY(.7f*f,.8f*f,16).pop();});}
    /**
     * A skull at height 1.6*f grows to b*2.4*f, with b's window opening at 0.10. The dark eye
     * spheres in the second layer use the same center and size, so they stay on the skull as it
     * grows. A shock wave opens at 0.30.
     */
    private static void laMuerte(MoveFxRenderer r,State s,PoseStack p,SubmitNodeCollector c,float t,float a,float f){face(p,s);float b=FxKit.ease(FxKit.out(t,.10f,.40f)),fade=BleachKit.fade(t,.75f);r.emitCol(c,p,s,0xE8E0F0,a*fade,1.25f,geo->{geo.push().tr(0,1.6f*f,0).sc(b*2.4f*f);geo.sphere(0,.1f,0,.8f,9);geo.push().tr(0,-.6f,.25f).cbox(0,0,0,.45f,.25f,.4f).pop();geo.pop();});r.emitCol(c,p,s,0x2A1A2A,a*fade,1,geo->{geo.push().tr(0,1.6f*f,0).sc(b*2.4f*f);for(int i=-1;i<=1;i+=2)geo.push().tr(i*.3f,.15f,.72f).sphere(0,0,0,.18f,6).pop();geo.pop();});BleachKit.shock(r,s,p,c,a,0xE8E0F0,FxKit.out(t,.30f,.50f),7*f,.1f);}
    /**
     * Fourteen drops fall from y 3 to 0.4, their starts staggered 0.02 apart. Six strands rise
     * from a circle of radius 0.5 up to height 1+b*4, and a dark pool of radius 1.6*b*f spreads
     * underneath.
     */
    private static void zombie(MoveFxRenderer r,State s,PoseStack p,SubmitNodeCollector c,float t,float a,float f){face(p,s);float b=FxKit.ease(FxKit.out(t,0,.45f)),fade=BleachKit.fade(t,.80f);r.emitCol(c,p,s,0xA81A3A,a*fade,1.1f,geo->{Random q=FxKit.rnd(s,51);for(int i=0;i<14;i++){float ang=q.nextFloat()*Mth.TWO_PI,rad=q.nextFloat()*1.2f,y=3-FxKit.out(t,i*.02f,.3f)*2.6f;geo.push().tr(Mth.cos(ang)*rad,y,Mth.sin(ang)*rad).sc(.08f,.14f,.08f).sphere(0,0,0,1,5).pop();}
        for(int i=0;i<6;i++){float ang=i*Mth.TWO_PI/6;geo.line(Mth.cos(ang)*.5f,1,Mth.sin(ang)*.5f,Mth.cos(ang)*.8f,1+b*4,Mth.sin(ang)*.8f,.025f);}});
        r.emitCol(c,p,s,0x5A0A1A,a*fade*.8f,1,geo->geo.disc(.05f,1.6f*b*f,20));}
    /**
     * open = g*(1-out)*1.1 rises and falls with the bump window and drops toward 0 as out runs
     * from 0.55 to 0.65. It sets both jaw angles and scales the throat ring's alpha and radius, so
     * the dark ring vanishes when the jaws are shut.
     */
    private static void glutton(MoveFxRenderer r,State s,PoseStack p,SubmitNodeCollector c,float t,float a,float f){face(p,s);float g=FxKit.bump(t,0,.60f),out=FxKit.out(t,.55f,.10f),fade=BleachKit.fade(t,.75f),open=g*(1-out)*1.1f;r.emitCol(c,p,s,0xF4A0B8,a*fade,1.05f,geo->{geo.push().tr(0,1.2f,-1.4f).sc(f*1.6f);geo.push().rx(-open).box(-1.4f,0,0,1.4f,.4f,2.4f);for(int i=0;i<7;i++)geo.push().tr(-1.2f+i*.4f,0,2.2f).rx(Mth.PI).cone(.12f,.35f,4).pop();geo.pop();geo.push().rx(open).box(-1.4f,-.4f,0,1.4f,0,2.4f);for(int i=0;i<7;i++)geo.push().tr(-1.2f+i*.4f,0,2.2f).cone(.12f,.35f,4).pop();geo.pop();geo.pop();});r.emitCol(c,p,s,0x3A0A1A,a*fade*open,.9f,geo->geo.push().tr(0,1.2f,.4f*f).sc(f).ringXY(0,1.2f*open,18).pop());}
    /**
     * 24 stars trace the heart curve x = 16sin³u, y = 13cos u - 5cos 2u - 2cos 3u - cos 4u, scaled
     * by 0.07*(0.5+b), so the scale grows from 0.035 to 0.105. At b 1 the widest point is about
     * 1.68 from the center, and the heart rides out to z 0.6+b*10*f.
     */
    private static void lovePunch(MoveFxRenderer r,State s,PoseStack p,SubmitNodeCollector c,float t,float a,float f){float b=FxKit.ease(FxKit.out(t,0,.35f)),fade=BleachKit.fade(t,.60f);float z=.6f+b*10*f;r.emitCol(c,p,s,0xF46AA8,a*fade,1.3f,geo->{geo.push().tr(0,0,z).sc(f);for(int i=0;i<24;i++){float tt=i/24f*Mth.TWO_PI,px=16*(float)Math.pow(Mth.sin(tt),3),py=13*Mth.cos(tt)-5*Mth.cos(2*tt)-2*Mth.cos(3*tt)-Mth.cos(4*tt);geo.push().tr(px*.07f*(.5f+b),py*.07f*(.5f+b),0).draw(gg->RigKit.star4(gg,.20f*.9f)).pop();}geo.pop();});r.emitCol(c,p,s,0xFFE0F0,a*BleachKit.fade(t,.30f),1.2f,geo->geo.push().tr(0,0,.6f+b*2).sc(.5f*f).cbox(0,0,0,.5f,.45f,.5f).pop());}
    /**
     * Brush stroke of twenty segments spaced 0.05 in ph along x, starting at -5*f. The loop stops
     * at the first segment with ph > b, so b 0.5 draws eleven segments. Sixteen flecks fall from y
     * 2.5 with windows opening between 0.30 and 0.60, and a dark pool spreads from 0.35.
     */
    private static void ichimonji(MoveFxRenderer r,State s,PoseStack p,SubmitNodeCollector c,float t,float a,float f){face(p,s);float b=FxKit.ease(FxKit.out(t,0,.40f)),fade=BleachKit.fade(t,.80f);r.emitCol(c,p,s,0x0A0A0E,a*fade,.6f,geo->{for(int i=0;i<20;i++){float ph=i/20f,x=(-5+ph*10)*f;if(ph>b)break;float y=2.5f+Mth.sin(ph*3)*.6f,h=.6f+Mth.sin(ph*Mth.PI)*.9f;geo.push().tr(x,y,0).cbox(0,0,0,.35f*f,h*f,.12f).pop();}Random q=FxKit.rnd(s,53);for(int i=0;i<16;i++){geo.push().tr((q.nextFloat()-.5f)*10*f*b,2.5f-FxKit.out(t,.30f+q.nextFloat()*.30f,.30f)*2.5f,(q.nextFloat()-.5f)*1.5f).draw(gg->RigKit.star4(gg,.30f*.9f)).pop();}});r.emitCol(c,p,s,0x0A0A0E,a*fade*.7f,.6f,geo->geo.disc(.05f,4*f*FxKit.out(t,.35f,.40f),26));}
    /**
     * A house shrinks from sz 2.4 to 0.8 as b rises, built from a floor, four corner posts and a
     * four-sided roof cone. The spinning star sits at 1.2*sz*f+0.6, 0.6 above the post tops, so it
     * follows them down; at b 1 and f 1 it is at 1.56.
     */
    private static void dollhouse(MoveFxRenderer r,State s,PoseStack p,SubmitNodeCollector c,float t,float a,float f){face(p,s);float b=FxKit.ease(FxKit.out(t,0,.40f)),fade=BleachKit.fade(t,.80f);float sz=(2.4f-b*1.6f);r.emitCol(c,p,s,0xF46AC8,a*fade,1.15f,geo->{geo.push().sc(sz*f);geo.box(-.8f,0,-.8f,.8f,.08f,.8f);for(int[] corner:new int[][]{{-1,-1},{1,-1},{-1,1},{1,1}})geo.box(corner[0]*.8f-.04f,0,corner[1]*.8f-.04f,corner[0]*.8f+.04f,1.2f,corner[1]*.8f+.04f);geo.push().tr(0,1.2f,0).cone(1.15f,.8f,4).pop();geo.pop();});r.emitCol(c,p,s,0xFFE0F4,a*fade,1.25f,geo->{geo.push().tr(0,1.2f*sz*f+.6f,0).ry(t*4).sc(.3f);FxKit.star(geo,1f,.10f);geo.pop();});}
    /**
     * A green disc of radius 3*f*b, with twenty small crosses rising from 0 to 2.4 on a repeating
     * cycle ph = (t*1.2 + random) % 1.
     */
    private static void hisagomaru(MoveFxRenderer r,State s,PoseStack p,SubmitNodeCollector c,float t,float a,float f){face(p,s);float b=FxKit.ease(FxKit.out(t,0,.30f)),fade=BleachKit.fade(t,.80f);r.emitCol(c,p,s,0x8AE8A0,a*fade*.6f,1.15f,geo->geo.disc(.06f,3*f*b,28));r.emitCol(c,p,s,0xD8FFE0,a*fade,1.25f,geo->{Random q=FxKit.rnd(s,55);for(int i=0;i<20;i++){float ang=q.nextFloat()*Mth.TWO_PI,rad=q.nextFloat()*2.6f*f,ph=(t*1.2f+q.nextFloat())%1f;geo.push().tr(Mth.cos(ang)*rad,ph*2.4f,Mth.sin(ang)*rad).cbox(0,0,0,.03f,.1f,.03f).cbox(0,0,0,.1f,.03f,.03f).pop();}});}
    /**
     * A crescent slash falls from y 1.6 to -1.0 as b goes from 0 to 1. A white streak shows only
     * in the window from 0.20 to 0.30, further scaled by fade.
     */
    private static void ibaSlash(MoveFxRenderer r,State s,PoseStack p,SubmitNodeCollector c,float t,float a,float f){float b=FxKit.ease(FxKit.out(t,0,.30f)),fade=BleachKit.fade(t,.55f);r.emitCol(c,p,s,0xC8C8D0,a*fade,1.2f,geo->geo.push().tr(0,1.6f-b*2.6f,1.6f).rx(-.3f).sc(f).crescent(1.6f,.4f,.6707964f,2.4707963f,14).pop());r.emitCol(c,p,s,0xFFFFFF,a*FxKit.out(t,.20f,.10f)*fade,1.3f,geo->geo.line(0,1.8f,1.6f,0,-1.2f,2.2f,.05f));}
    /**
     * Release aura tinted by s.color rather than a fixed color: pillar height 5*f*b and seal
     * radius 2*f*b both grow over the first 0.40, with white sparks from t 0.10.
     */
    private static void shikaiRelease(MoveFxRenderer r,State s,PoseStack p,SubmitNodeCollector c,float t,float a,float f){face(p,s);float b=FxKit.ease(FxKit.out(t,0,.40f)),fade=BleachKit.fade(t,.60f);BleachKit.pillar(r,s,p,c,a*fade*.6f,s.color,5*f*b,.9f*f,.3f*f);BleachKit.seal(r,s,p,c,a*fade,s.color,2f*f*b,.06f,t*3,8);BleachKit.sparks(r,s,p,c,a,0xFFFFFF,43,20,FxKit.out(t,.10f,.60f),3f*f);}
    /**
     * Passes every argument straight to FxBankai.release, which does all of the drawing for this
     * kind.
     */
    private static void bankaiRelease(MoveFxRenderer r,State s,PoseStack p,SubmitNodeCollector c,float t,float a,float f){FxBankai.release(r,s,p,c,t,a,f);}
}
